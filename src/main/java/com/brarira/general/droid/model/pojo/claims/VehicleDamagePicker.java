/*
 * Collects a damage type, a damage description and a list of VehicleDamage entries. No constructor
 * is declared, so every field starts null until its setter runs.
 */
package com.brarira.general.droid.model.pojo.claims;

import java.io.Serializable;
import java.util.ArrayList;

public class VehicleDamagePicker implements Serializable {

    private String damageType;
    private String vehDamageDamageDescription;
    /**
     * The getter hands back this same list and the setter stores the caller's list, so changes
     * made on either side are shared. Serializing the picker also serializes each VehicleDamage
     * element.
     */
    private ArrayList<VehicleDamage> vehicleDamages;

    public String getDamageType() {
        return damageType;
    }

    public void setDamageType(String damageType) {
        this.damageType = damageType;
    }

    public String getVehDamageDamageDescription() {
        return vehDamageDamageDescription;
    }

    public void setVehDamageDamageDescription(String vehDamageDamageDescription) {
        this.vehDamageDamageDescription = vehDamageDamageDescription;
    }

    public ArrayList<VehicleDamage> getVehicleDamages() {
        return vehicleDamages;
    }

    public void setVehicleDamages(ArrayList<VehicleDamage> vehicleDamages) {
        this.vehicleDamages = vehicleDamages;
    }

    @Override
    public String toString() {
        return "VehicleDamagePicker{" +
                "damageType='" + damageType + '\'' +
                ", vehDamageDamageDescription='" + vehDamageDamageDescription + '\'' +
                ", vehicleDamages=" + vehicleDamages +
                '}';
    }
}
