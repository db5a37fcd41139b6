/*
 * Sign-in result: policy number, insured's name and a ticket string, plus Response's message; any
 * may be null.
 */
package com.brarira.general.droid.model.pojo.auth;

import com.brarira.general.droid.model.pojo.dashboard.Response;

public class SignInResponse extends Response {
    public SignInData data;

    public class SignInData {
        public String policyNumber;
        public String insuredName;
        public String ticketGrantingTicket;
    }
}
