/*
 * The policy's vehicle list under data; either level may be null.
 */
package com.brarira.general.droid.model.pojo.policy;

import java.util.List;

public class PolicyVehicleResponse {
    public PolicyVehicleData data;

    public class PolicyVehicleData {
        public List<PolicyVehicle> vehicles;
    }
}
