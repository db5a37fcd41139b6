/*
 * Holds a response body that carries a login email and a policy email inside a data envelope.
 */
package com.brarira.general.droid.model.pojo.auth;

import com.brarira.general.droid.model.pojo.dashboard.Response;

public class GetEmailResponse extends Response {
    public EmailEnvelope data;

    public class EmailEnvelope {
        public String loginEmailAddress;
        public String policyEmailAddress;
    }
}
