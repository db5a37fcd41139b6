/*
 * Holds one third-party vehicle's year, make, model, VIN, third-party flag, driver contact, damage
 * description, damage entry and passenger, all as mutable fields behind getters and setters. The
 * two constructors fill either the six identifying fields or all nine, and anything the shorter
 * one skips stays null until a setter runs. toString writes every field, so the whole object can
 * be read in one line.
 */
package com.brarira.general.droid.model.pojo.claims;

public class ThirdPartyVehicle {

	private String vehTypeYear;
	private String vehTypeMake;
	private String vehTypeModel;
	private String vehLossIsThirdParty;
	private InsuredContactInfo vehLossDriverContact;
	private String vehTypeVin;

	private String vehDamageDamageDescription;
	/**
	 * A single VehicleDamage, unlike the list that VehicleDamagePicker keeps.
	 */
	private VehicleDamage vehicleDamages;
	private ReportedBy vehLossPassenger;

	/**
	 * Leaves vehDamageDamageDescription, vehicleDamages and vehLossPassenger null. Here the
	 * third-party flag and driver contact come before the VIN, while the nine-argument constructor
	 * takes the VIN fourth; because most parameters are Strings, a swapped argument still
	 * compiles.
	 */
	public ThirdPartyVehicle(String vehTypeYear, String vehTypeMake, String vehTypeModel, String vehLossIsThirdParty,  InsuredContactInfo vehLossDriverContact, String vehTypeVin){
		this.vehTypeYear = vehTypeYear;
		this.vehTypeMake = vehTypeMake;
		this.vehTypeModel = vehTypeModel;
		this.vehLossIsThirdParty = vehLossIsThirdParty;
		this.vehLossDriverContact = vehLossDriverContact;
		this.vehTypeVin = vehTypeVin;
	}

	/**
	 * Sets all nine fields. Positions four and five are the VIN and then the third-party flag,
	 * which is the reverse of their order in the shorter constructor.
	 */
	public ThirdPartyVehicle(String vehTypeYear, String vehTypeMake, String vehTypeModel, String vehTypeVin, String vehLossIsThirdParty,
							 String vehDamageDamageDescription, VehicleDamage vehicleDamages, ReportedBy vehLossPassenger, InsuredContactInfo vehLossDriverContact){
		this.vehTypeYear = vehTypeYear;
		this.vehTypeMake = vehTypeMake;
		this.vehTypeModel = vehTypeModel;
		this.vehTypeVin = vehTypeVin;
		this.vehLossIsThirdParty = vehLossIsThirdParty;
		this.vehDamageDamageDescription = vehDamageDamageDescription;
		this.vehicleDamages = vehicleDamages;
		this.vehLossPassenger = vehLossPassenger;
		this.vehLossDriverContact = vehLossDriverContact;
	}

	public String getVehTypeYear() {
		return vehTypeYear;
	}

	public void setVehTypeYear(String vehTypeYear) {
		this.vehTypeYear = vehTypeYear;
	}

	public String getVehTypeMake() {
		return vehTypeMake;
	}

	public void setVehTypeMake(String vehTypeMake) {
		this.vehTypeMake = vehTypeMake;
	}

	public String getVehTypeModel() {
		return vehTypeModel;
	}

	public void setVehTypeModel(String vehTypeModel) {
		this.vehTypeModel = vehTypeModel;
	}

	public String getVehTypeVin() {
		return vehTypeVin;
	}

	public void setVehTypeVin(String vehTypeVin) {
		this.vehTypeVin = vehTypeVin;
	}

	public String getVehLossIsThirdParty() {
		return vehLossIsThirdParty;
	}

	public void setVehLossIsThirdParty(String vehLossIsThirdParty) {
		this.vehLossIsThirdParty = vehLossIsThirdParty;
	}

	public String getVehDamageDamageDescription() {
		return vehDamageDamageDescription;
	}

	public void setVehDamageDamageDescription(String vehDamageDamageDescription) {
		this.vehDamageDamageDescription = vehDamageDamageDescription;
	}

	public VehicleDamage getVehicleDamages() {
		return vehicleDamages;
	}

	public void setVehicleDamages(VehicleDamage vehicleDamages) {
		this.vehicleDamages = vehicleDamages;
	}

	public ReportedBy getVehLossPassenger() {
		return vehLossPassenger;
	}

	public void setVehLossPassenger(ReportedBy vehLossPassenger) {
		this.vehLossPassenger = vehLossPassenger;
	}

	public InsuredContactInfo getVehLossDriverContact() { return vehLossDriverContact; }

	public void setVehLossDriverContact(InsuredContactInfo vehLossDriverContact) {
		this.vehLossDriverContact = vehLossDriverContact;
	}

	/**
	 * String fields are quoted and nested objects use their own toString, so a missing year prints
	 * as vehTypeYear='null' while a missing damage prints as vehicleDamages=null.
	 */
	@Override
	public String toString() {
		return "ThirdPartyVehicle{" +
				"vehTypeYear='" + vehTypeYear + '\'' +
				", vehTypeMake='" + vehTypeMake + '\'' +
				", vehTypeModel='" + vehTypeModel + '\'' +
				", vehTypeVin='" + vehTypeVin + '\'' +
				", vehLossIsThirdParty='" + vehLossIsThirdParty + '\'' +
				", vehDamageDamageDescription='" + vehDamageDamageDescription + '\'' +
				", vehicleDamages=" + vehicleDamages +
				", vehLossPassenger=" + vehLossPassenger +
				", vehLossDriverContact=" + vehLossDriverContact +
				'}';
	}
}
