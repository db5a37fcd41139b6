/*
 * One policy vehicle; all fields, including year, are text.
 */
package com.brarira.general.droid.model.pojo.policy;

public class PolicyVehicle {
    public String description;
    public String vin;
    public String year;
    public String make;
    public String model;
}
