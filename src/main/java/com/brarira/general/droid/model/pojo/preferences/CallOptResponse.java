/*
 * The fields are public and also have getters. The getters return the same references, which are
 * null when the server omits them.
 */
package com.brarira.general.droid.model.pojo.preferences;

import java.util.List;

/**
 * The policy holder's phones.
 */
public class CallOptResponse {
    public CallOptData data;

    public CallOptData getData() {
        return data;
    }

    public class CallOptData {
        public List<PhoneOpts> phoneOpts;

        public List<PhoneOpts> getPhoneOpts() {
            return phoneOpts;
        }
    }
}
