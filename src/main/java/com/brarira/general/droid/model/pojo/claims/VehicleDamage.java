/*
 * Wraps one damage string in a Serializable object. The constructor sets it, the setter replaces
 * it, and toString prints it quoted, for example VehicleDamage{vehicleDamage='dent'}.
 */
package com.brarira.general.droid.model.pojo.claims;

import java.io.Serializable;

public class VehicleDamage implements Serializable {

	private String vehicleDamage;

	public VehicleDamage(String vehicleDamage){
		this.vehicleDamage = vehicleDamage;
	}

	public String getVehicleDamage() {
		return vehicleDamage;
	}

	public void setVehicleDamage(String vehicleDamage) {
		this.vehicleDamage = vehicleDamage;
	}

	@Override
	public String toString() {
		return "VehicleDamage{" +
				"vehicleDamage='" + vehicleDamage + '\'' +
				'}';
	}
}
