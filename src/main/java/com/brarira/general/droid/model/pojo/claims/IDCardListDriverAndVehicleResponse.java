/*
 * Holds a response made of a success flag, a message and an error list, plus a data envelope. The
 * envelope carries a policy number, an active flag and arrays of the policy's drivers and
 * vehicles, each described only by string fields.
 */
package com.brarira.general.droid.model.pojo.claims;

public class IDCardListDriverAndVehicleResponse {
    public IDCardListDataEnvelope data;
    public boolean success;
    public String message;
    public String[] errors;

    public class IDCardListDataEnvelope {
        public String policyNumber;
        public boolean active;
        public IDCardDriver[] drivers;
        public IDCardVehicle[] vehicles;
    }

    public class IDCardDriver {
        public String driverName;
        public String driverNumber;
        public String gender;
        public String licenseNumber;
    }

    public class IDCardVehicle {
        public String vehicleNumber;
        public String year;
        public String make;
        public String model;
        public String vin;
    }
}
