/*
 * The policy's drivers, by first and last name only; absent levels stay null.
 */
package com.brarira.general.droid.model.pojo.policy;

import java.util.List;

public class PolicyDriverResponse {
    public PolicyDriverData data;

    public class PolicyDriverData {
        public List<PolicyDriverInfo> drivers;
    }

    public static class PolicyDriverInfo {
        public String firstName;
        public String lastName;
    }
}
