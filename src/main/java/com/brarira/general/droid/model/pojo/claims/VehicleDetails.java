/*
 * Holds a vehicle's year, make, model, VIN, third-party flag and a ReportedBy driver contact as a
 * Serializable bean. The empty constructor leaves all six fields null so they can be filled one
 * setter at a time; the five-argument constructor fills everything except the driver contact.
 */
package com.brarira.general.droid.model.pojo.claims;

import java.io.Serializable;

public class VehicleDetails implements Serializable {

	private String vehTypeYear;
	/**
	 * This field is typed ReportedBy here, while ThirdPartyVehicle keeps its driver contact as
	 * InsuredContactInfo. Java serialization writes this object along with the bean, so a non-null
	 * value must itself be serializable.
	 */
	private ReportedBy vehLossDriverContact;
	private String vehTypeMake;
	private String vehLossIsThirdParty;
	private String vehTypeVin;
	private String vehTypeModel;

	public VehicleDetails(){}

	/**
	 * Arguments come in the order make, third-party flag, VIN, year, model, which differs from the
	 * field order. All five are Strings, so a swap still compiles.
	 */
	public VehicleDetails(String vehTypeMake, String vehLossIsThirdParty, String vehTypeVin, String vehTypeYear, String vehTypeModel){
		this.vehTypeMake = vehTypeMake;
		this.vehLossIsThirdParty = vehLossIsThirdParty;
		this.vehTypeVin = vehTypeVin;
		this.vehTypeYear = vehTypeYear;
		this.vehTypeModel = vehTypeModel;
	}

	public String getVehTypeMake() {
		return vehTypeMake;
	}

	public void setVehTypeMake(String vehTypeMake) {
		this.vehTypeMake = vehTypeMake;
	}

	public String getVehLossIsThirdParty() {
		return vehLossIsThirdParty;
	}

	public void setVehLossIsThirdParty(String vehLossIsThirdParty) {
		this.vehLossIsThirdParty = vehLossIsThirdParty;
	}

	public String getVehTypeVin() {
		return vehTypeVin;
	}

	public void setVehTypeVin(String vehTypeVin) {
		this.vehTypeVin = vehTypeVin;
	}

	public String getVehTypeYear() {
		return vehTypeYear;
	}

	public void setVehTypeYear(String vehTypeYear) {
		this.vehTypeYear = vehTypeYear;
	}

	public ReportedBy getVehLossDriverContact() {
		return vehLossDriverContact;
	}

	public void setVehLossDriverContact(ReportedBy vehLossDriverContact) {
		this.vehLossDriverContact = vehLossDriverContact;
	}

	public String getVehTypeModel() {
		return vehTypeModel;
	}

	public void setVehTypeModel(String vehTypeModel) {
		this.vehTypeModel = vehTypeModel;
	}

	/**
	 * Prints five fields and leaves out vehLossDriverContact.
	 */
	@Override
	public String toString() {
		return "VehicleDetails{" +
				"vehTypeMake='" + vehTypeMake + '\'' +
				", vehLossIsThirdParty='" + vehLossIsThirdParty + '\'' +
				", vehTypeVin='" + vehTypeVin + '\'' +
				", vehTypeYear='" + vehTypeYear + '\'' +
				", vehTypeModel='" + vehTypeModel + '\'' +
				'}';
	}
}
