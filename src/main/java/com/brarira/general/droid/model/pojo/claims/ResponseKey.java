/*
 * Maps claim properties to the dotted JSON key paths that name them, with each constant holding
 * its path as the text that toString returns. fromString goes the other way through an explicit
 * string switch, which also accepts a few extra spellings and throws IllegalArgumentException for
 * any string it does not list. isPhoneNumberResponseKey compares a raw key string with the text of
 * six phone-number constants. The enum holds no mutable state, so lookups and checks can run in
 * any order.
 */
package com.brarira.general.droid.model.pojo.claims;

import com.brarira.general.droid.common.utils.SafeLog;

/**
 * Represents the key used in a json object that refers to a specific property of
 * the claim. Note: the key is usually the path of the property in the claim document, with
 * "[x]" standing in for a list index.
 */
public enum ResponseKey {
    /**
     * Each constant's argument is stored once and returned unchanged by toString, so it is the
     * exact text that fromString and isPhoneNumberResponseKey compare against. Editing a path here
     * without editing the matching case in fromString breaks the round trip.
     */
    VehicleCount ("claim.vehicleCount"),
    /**
     * Keys that stop at a list or an object, like this one and AccidentAddress below, name the
     * whole value. The longer keys that share their prefix name single fields inside it.
     */
    AccidentPictures("accidentDetails.pictureIds"),
    /**
     * fromString tells this key apart from its children by exact match, not by prefix, so
     * "accidentDetails.address" and "accidentDetails.address.city" resolve to different constants.
     */
    AccidentAddress("accidentDetails.address"),
    /**
     * AccidentDetails_Address_City further down carries the same text as this constant, and
     * fromString resolves that text to this one.
     */
    AccidentAddress_City("accidentDetails.address.city"),
    AccidentAddress_State("accidentDetails.address.state"),
    AccidentAddress_Zip("accidentDetails.address.zip"),
    AccidentAddress_Street("accidentDetails.address.street"),
    AccidentAddress_Detail1("accidentDetails.address.addressDetail1"),
    AccidentAddress_Detail2("accidentDetails.address.addressDetail2"),
    AccidentAddress_Country("accidentDetails.address.country"),
    /**
     * The last path segment alone is not unique, because city, state, zip and street also occur
     * under accidentDetails.address, the drivers and the passengers. Callers must compare full
     * paths.
     */
    MyVehicle_Vehicle("myVehicle.vehicle"),
    /**
     * Color sits under vehicleInfo, not under the "myVehicle.vehicle" key just above, so the two
     * are separate objects in the key paths.
     */
    MyVehicle_Vehicle_Color("myVehicle.vehicleInfo.color"),
    MyVehicle_DamagedParts("myVehicle.vehicleDamagedPartInfos"),
    Myvehicle_ConditionAndLocation_CanVehicleSafelyDriven("myVehicle.vehicleConditionAndLocation.canVehicleSafelyDriven"),
    MyVehicle_ConditionAndLocation_City("myVehicle.vehicleConditionAndLocation.city"),
    MyVehicle_ConditionAndLocation_State("myVehicle.vehicleConditionAndLocation.state"),
    MyVehicle_ConditionAndLocation_Zip("myVehicle.vehicleConditionAndLocation.zip"),
    MyVehicle_ConditionAndLocation_Street("myVehicle.vehicleConditionAndLocation.street"),
    MyVehicle_ConditionAndLocation_Detail1("myVehicle.vehicleConditionAndLocation.addressDetail1"),
    MyVehicle_ConditionAndLocation_Country("myVehicle.vehicleConditionAndLocation.country"),
    MyVehicle_ConditionAndLocation_CanWeMove("myVehicle.vehicleConditionAndLocation.canWeMoveYourVehicle"),
    MyVehicle_ConditionAndLocation_WhenCanMove("myVehicle.vehicleConditionAndLocation.whenCanMove"),
    /**
     * This is one of the six keys that isPhoneNumberResponseKey accepts. A new phone field added
     * to the enum is not recognised there unless it is also added to that check.
     */
    MyVehicle_ConditionAndLocation_ContactPersonPhoneNumber("myVehicle.vehicleConditionAndLocation.contactPersonPhoneNumber"),
    MyVehicle_VehicleInfo_VIN("myVehicle.vehicleInfo.vin"),
    /**
     * AtScene and VehicleCount are the only keys under the "claim" prefix.
     */
    AtScene("claim.atScene"),
    /**
     * AccidentType, AccidentSubtype, AccidentDate and AccidentAdditionalDetails share their text
     * with AccidentDetails_* constants at the end of the list. A string switch cannot hold the
     * same label twice, so fromString can return only one constant of each pair, and it returns
     * these.
     */
    AccidentType ("accidentDetails.whatHappened.type"),
    AccidentSubtype ("accidentDetails.whatHappened.subType"),
    AccidentDate ("accidentDetails.dateOfAccident"),
    AccidentTime ("accidentDetails.timeOfAccident"),
    AccidentAdditionalDetails ("accidentDetails.additionalDetails"),
    /**
     * OwnerInfo and HaveOwnerInfo are direct children of myVehicle, not of driver.
     */
    MyVehicle_OwnerInfo ("myVehicle.vehicleOwnerInfo"),
    MyVehicle_HaveOwnerInfo ("myVehicle.haveOwnerInfo"),
    /**
     * Driver fields sit flat under "myVehicle.driver". The address parts (street, addressDetail1,
     * city, state, zip, country) are siblings of the name and phone fields, not members of a
     * nested address object.
     */
    MyVehicle_Driver_WhoWasDriving ("myVehicle.driver.whoWasDriving"),
    MyVehicle_Driver_FirstName ("myVehicle.driver.firstName"),
    MyVehicle_Driver_LastName ("myVehicle.driver.lastName"),
    MyVehicle_Driver_PhoneNumber ("myVehicle.driver.phoneNumber"),
    MyVehicle_Driver_Address_Street ("myVehicle.driver.street"),
    MyVehicle_Driver_Address_AddressDetail1 ("myVehicle.driver.addressDetail1"),
    MyVehicle_Driver_City ("myVehicle.driver.city"),
    MyVehicle_Driver_State ("myVehicle.driver.state"),
    MyVehicle_Driver_Zip ("myVehicle.driver.zip"),
    MyVehicle_Driver_Country ("myVehicle.driver.country"),
    /**
     * Insurance is the one nested object under a driver. Its last segment is upper-case "VIN",
     * while MyVehicle_VehicleInfo_VIN uses "vin". All comparisons are case-sensitive, so the two
     * never match each other.
     */
    MyVehicle_Driver_Insurance_PolicyNumber ("myVehicle.driver.insurance.policyNumber"),
    MyVehicle_Driver_Insurance_EffectiveDates ("myVehicle.driver.insurance.effectiveDates"),
    MyVehicle_Driver_Insurance_Vin ("myVehicle.driver.insurance.VIN"),
    /**
     * The injury fields (injured, transportedFromScene, injuryType, injuryDescription) repeat with
     * the same last segments in every person block below. Only the prefix tells a driver's entry
     * from a passenger's or a contact's.
     */
    MyVehicle_Driver_Injured ("myVehicle.driver.injured"),
    MyVehicle_Driver_TransportedFromScene ("myVehicle.driver.transportedFromScene"),
    MyVehicle_Driver_InjuryType ("myVehicle.driver.injuryType"),
    MyVehicle_Driver_InjuryDescription ("myVehicle.driver.injuryDescription"),
    /**
     * The plain "myVehicle.passengers" key names the list itself, while the "[x]" keys below name
     * a field of one entry.
     */
    MyVehicle_Passengers ("myVehicle.passengers"),
    /**
     * "[x]" is literal text, not a pattern, because both lookups use exact string equality. A key
     * carrying a real index, such as "myVehicle.passengers[0].firstName", matches nothing:
     * fromString throws for it and the phone check returns false.
     */
    MyVehicle_Passenger_DontHaveInfo ("myVehicle.passengers[x].dontHaveInfo"),
    MyVehicle_Passenger_FirstName ("myVehicle.passengers[x].firstName"),
    MyVehicle_Passenger_LastName ("myVehicle.passengers[x].lastName"),
    MyVehicle_Passenger_PhoneNumber ("myVehicle.passengers[x].phoneNumber"),
    MyVehicle_Passenger_Address_Street ("myVehicle.passengers[x].street"),
    MyVehicle_Passenger_Address_AddressDetail1 ("myVehicle.passengers[x].addressDetail1"),
    MyVehicle_Passenger_City ("myVehicle.passengers[x].city"),
    MyVehicle_Passenger_State ("myVehicle.passengers[x].state"),
    MyVehicle_Passenger_Zip ("myVehicle.passengers[x].zip"),
    MyVehicle_Passenger_Country ("myVehicle.passengers[x].country"),
    MyVehicle_Passengers_Injured ("myVehicle.passengers[x].injured"),
    MyVehicle_Passengers_TransportedFromScene ("myVehicle.passengers[x].transportedFromScene"),
    MyVehicle_Passengers_InjuryType ("myVehicle.passengers[x].injuryType"),
    MyVehicle_Passengers_InjuryDescription ("myVehicle.passengers[x].injuryDescription"),
    /**
     * Other-vehicle keys carry "[x]" after "otherVehicles.otherVehicles" for the vehicle index.
     * Vehicle details sit under vehicleInfo and the person under driver, repeating the myVehicle
     * driver block behind the longer prefix.
     */
    OtherVehicle_No_Info ("otherVehicles.otherVehicles[x].vehicleInfo.doesntHaveVehicleInfo"),
    OtherVehicle_LicensePlate ("otherVehicles.otherVehicles[x].vehicleInfo.licensePlate"),
    OtherVehicle_Year ("otherVehicles.otherVehicles[x].vehicleInfo.year"),
    OtherVehicle_Make ("otherVehicles.otherVehicles[x].vehicleInfo.make"),
    OtherVehicle_Model ("otherVehicles.otherVehicles[x].vehicleInfo.model"),
    OtherVehicle_Color ("otherVehicles.otherVehicles[x].vehicleInfo.color"),
    OtherVehicle_Owner ("otherVehicles.otherVehicles[x].vehicleInfo.owner"),
    /**
     * The severity path lies under vehicleInfo. No other-vehicle key here points into a separate
     * damage object.
     */
    OtherVehicle_Damage_Severity ("otherVehicles.otherVehicles[x].vehicleInfo.severity"),
    OtherVehicle_Driver_WhoWasDriving ("otherVehicles.otherVehicles[x].driver.whoWasDriving"),
    /**
     * A pictureIds segment also ends AccidentPictures under accidentDetails, so the two are told
     * apart only by their full paths.
     */
    OtherVehicle_Driver_PictureIds ("otherVehicles.otherVehicles[x].driver.pictureIds"),
    OtherVehicle_Driver_FirstName ("otherVehicles.otherVehicles[x].driver.firstName"),
    OtherVehicle_Driver_LastName ("otherVehicles.otherVehicles[x].driver.lastName"),
    OtherVehicle_Driver_PhoneNumber ("otherVehicles.otherVehicles[x].driver.phoneNumber"),
    OtherVehicle_Driver_Address_Street ("otherVehicles.otherVehicles[x].driver.street"),
    OtherVehicle_Driver_Address_AddressDetail1 ("otherVehicles.otherVehicles[x].driver.addressDetail1"),
    OtherVehicle_Driver_City ("otherVehicles.otherVehicles[x].driver.city"),
    OtherVehicle_Driver_State ("otherVehicles.otherVehicles[x].driver.state"),
    OtherVehicle_Driver_Zip ("otherVehicles.otherVehicles[x].driver.zip"),
    OtherVehicle_Driver_Country ("otherVehicles.otherVehicles[x].driver.country"),
    OtherVehicle_Driver_Insurance_PolicyNumber ("otherVehicles.otherVehicles[x].driver.insurance.policyNumber"),
    OtherVehicle_Driver_Insurance_EffectiveDates ("otherVehicles.otherVehicles[x].driver.insurance.effectiveDates"),
    OtherVehicle_Driver_Insurance_Vin ("otherVehicles.otherVehicles[x].driver.insurance.VIN"),
    OtherVehicle_Driver_Injured ("otherVehicles.otherVehicles[x].driver.injured"),
    OtherVehicle_Driver_TransportedFromScene ("otherVehicles.otherVehicles[x].driver.transportedFromScene"),
    OtherVehicle_Driver_InjuryType ("otherVehicles.otherVehicles[x].driver.injuryType"),
    OtherVehicle_Driver_InjuryDescription ("otherVehicles.otherVehicles[x].driver.injuryDescription"),
    /**
     * Fields of another vehicle's passenger need two indexes, so their keys contain "[x]" twice:
     * once for the vehicle and once for the passenger. Both stay literal, as with the single-index
     * keys.
     */
    OtherVehicle_Passengers ("otherVehicles.otherVehicles[x].passengers"),
    OtherVehicle_Passenger_DontHaveInfo ("otherVehicles.otherVehicles[x].passengers[x].dontHaveInfo"),
    OtherVehicle_Passenger_FirstName ("otherVehicles.otherVehicles[x].passengers[x].firstName"),
    OtherVehicle_Passenger_LastName ("otherVehicles.otherVehicles[x].passengers[x].lastName"),
    OtherVehicle_Passenger_PhoneNumber ("otherVehicles.otherVehicles[x].passengers[x].phoneNumber"),
    OtherVehicle_Passenger_Address_Street ("otherVehicles.otherVehicles[x].passengers[x].street"),
    OtherVehicle_Passenger_Address_AddressDetail1 ("otherVehicles.otherVehicles[x].passengers[x].addressDetail1"),
    OtherVehicle_Passenger_City ("otherVehicles.otherVehicles[x].passengers[x].city"),
    OtherVehicle_Passenger_State ("otherVehicles.otherVehicles[x].passengers[x].state"),
    OtherVehicle_Passenger_Zip ("otherVehicles.otherVehicles[x].passengers[x].zip"),
    OtherVehicle_Passenger_Country ("otherVehicles.otherVehicles[x].passengers[x].country"),
    OtherVehicle_Passengers_Injured ("otherVehicles.otherVehicles[x].passengers[x].injured"),
    OtherVehicle_Passengers_TransportedFromScene ("otherVehicles.otherVehicles[x].passengers[x].transportedFromScene"),
    OtherVehicle_Passengers_InjuryType ("otherVehicles.otherVehicles[x].passengers[x].injuryType"),
    OtherVehicle_Passengers_InjuryDescription ("otherVehicles.otherVehicles[x].passengers[x].injuryDescription"),
    /**
     * Contact keys use a single "[x]" index. They repeat the driver and passenger field set and
     * add isThisPersonWitness, the only witness key in the enum.
     */
    OtherPeople_DontHaveInfo ("people.contacts[x].haveInfo"),
    OtherPeople_FirstName ("people.contacts[x].firstName"),
    OtherPeople_LastName ("people.contacts[x].lastName"),
    OtherPeople_PhoneNumber ("people.contacts[x].phoneNumber"),
    OtherPeople_Address_Street ("people.contacts[x].street"),
    OtherPeople_Address_AddressDetail1 ("people.contacts[x].addressDetail1"),
    OtherPeople_City ("people.contacts[x].city"),
    OtherPeople_State ("people.contacts[x].state"),
    OtherPeople_Zip ("people.contacts[x].zip"),
    OtherPeople_Country ("people.contacts[x].country"),
    OtherPeople_Injured ("people.contacts[x].injured"),
    OtherPeople_Witness ("people.contacts[x].isThisPersonWitness"),
    OtherPeople_TransportedFromScene ("people.contacts[x].transportedFromScene"),
    OtherPeople_InjuryType ("people.contacts[x].injuryType"),
    OtherPeople_InjuryDescription ("people.contacts[x].injuryDescription"),
    /**
     * From here, every AccidentDetails_* constant except LocationInfo and LocationScenario repeats
     * a text used above. For example, fromString("accidentDetails.dateOfAccident") returns
     * AccidentDate, never AccidentDetails_Date, even though AccidentDetails_Date.toString() yields
     * that same string. Code holding one of these repeating constants should compare by text, not
     * identity, after a round trip.
     */
    AccidentDetails_WhatHappened_Type("accidentDetails.whatHappened.type"),
    AccidentDetails_WhatHappened_SubType("accidentDetails.whatHappened.subType"),
    /**
     * LocationInfo and LocationScenario are the only AccidentDetails_* constants with their own
     * case in fromString, so they round-trip to themselves.
     */
    AccidentDetails_LocationInfo("accidentDetails.locationInfo"),
    AccidentDetails_LocationScenario("accidentDetails.location"),
    /**
     * Same text as AccidentAddress_City, which is the constant fromString returns for it.
     */
    AccidentDetails_Address_City("accidentDetails.address.city"),
    /**
     * Same text as AccidentDate, so fromString never yields this constant.
     */
    AccidentDetails_Date("accidentDetails.dateOfAccident"),
    /**
     * Same text as AccidentAdditionalDetails, which is the constant fromString yields instead.
     */
    AccidentDetails_AdditionalDetails("accidentDetails.additionalDetails");

    /**
     * Holds the dotted path set by the constructor. Being final, a constant's key text never
     * changes at runtime.
     */
    private final String mText;

    /**
     * Enum constructors are private by language rule, so the constants above are the only
     * instances and the explicit modifier changes nothing.
     */
    private ResponseKey(final String text){
        this.mText = text;
    }

    /**
     * toString returns the raw path, not the constant name, so concatenating or logging a
     * ResponseKey gives "claim.vehicleCount" rather than "VehicleCount". name() still returns the
     * constant name.
     */
    @Override
    public String toString(){
        return this.mText;
    }

    /**
     * Maps a key string back to its constant by listing each case explicitly, so a constant with
     * no case here cannot be reached. AccidentAddress_Detail1 has a case, but
     * AccidentAddress_Detail2's siblings under other prefixes and the AccidentDetails_* aliases do
     * not all appear, so a string equal to their text resolves to whatever constant owns that
     * case, or throws.
     */
    public static ResponseKey fromString(String keyString){
        // Logs a fixed message tagged with this class on every call before any matching, so even
        // lookups that end in an exception leave a log entry.
        SafeLog.d(ResponseKey.class,"responsekey");
        // A string switch matches the whole text with equals, case-sensitively. A null keyString
        // throws NullPointerException here before any case is tried, and any unlisted string falls
        // to the default.
        switch(keyString) {
            // Both spellings lead to one constant, and there is no constant for "colour".
            // fromString accepts that spelling, but toString on the result returns
            // "myVehicle.vehicleInfo.color", so a round trip normalises it.
            case ("myVehicle.vehicleInfo.colour") :
            case ("myVehicle.vehicleInfo.color") : return MyVehicle_Vehicle_Color;
            case ("myVehicle.vehicle") : return MyVehicle_Vehicle;
            case ("accidentDetails.pictureIds") : return AccidentPictures;
            case ("claim.vehicleCount") : return VehicleCount;
            // This case also serves the text of AccidentDetails_Address_City, which is identical,
            // so that constant is never returned.
            case ("accidentDetails.address.city") : return AccidentAddress_City;
            case ("accidentDetails.address.state") : return AccidentAddress_State;
            case ("accidentDetails.address.country") : return AccidentAddress_Country;
            case ("accidentDetails.address.zip") : return AccidentAddress_Zip;
            case ("accidentDetails.address.street") : return AccidentAddress_Street;
            case ("accidentDetails.address.addressDetail1") : return AccidentAddress_Detail1;
            // addressDetail2 exists only for the accident address. The vehicle location, driver,
            // passenger and contact blocks stop at addressDetail1, so their Detail2 forms throw.
            case ("accidentDetails.address.addressDetail2") : return AccidentAddress_Detail2;
            case ("accidentDetails.address") : return AccidentAddress;
            case ("myVehicle.vehicleConditionAndLocation.canVehicleSafelyDriven") : return Myvehicle_ConditionAndLocation_CanVehicleSafelyDriven;
            case ("myVehicle.vehicleDamagedPartInfos") : return MyVehicle_DamagedParts;
            case ("myVehicle.vehicleConditionAndLocation.addressDetail1") : return MyVehicle_ConditionAndLocation_Detail1;
            case ("myVehicle.vehicleConditionAndLocation.street") : return MyVehicle_ConditionAndLocation_Street;
            case ("myVehicle.vehicleConditionAndLocation.zip") : return MyVehicle_ConditionAndLocation_Zip;
            case ("myVehicle.vehicleConditionAndLocation.state") : return MyVehicle_ConditionAndLocation_State;
            case ("myVehicle.vehicleConditionAndLocation.city") : return MyVehicle_ConditionAndLocation_City;
            case ("myVehicle.vehicleConditionAndLocation.country") : return MyVehicle_ConditionAndLocation_Country;
            case ("myVehicle.vehicleConditionAndLocation.canWeMoveYourVehicle") : return MyVehicle_ConditionAndLocation_CanWeMove;
            case ("myVehicle.vehicleConditionAndLocation.whenCanMove") : return MyVehicle_ConditionAndLocation_WhenCanMove;
            case ("myVehicle.vehicleConditionAndLocation.contactPersonPhoneNumber") : return MyVehicle_ConditionAndLocation_ContactPersonPhoneNumber;
            // The AccidentDetails_WhatHappened_* constants share this text and the subType text
            // below, so these cases return AccidentType and AccidentSubtype for them.
            case ("accidentDetails.whatHappened.type") : return AccidentType;
            case ("claim.atScene") : return AtScene;
            case ("accidentDetails.whatHappened.subType") : return AccidentSubtype;
            case ("accidentDetails.dateOfAccident") : return AccidentDate;
            case ("accidentDetails.timeOfAccident") : return AccidentTime;
            case ("accidentDetails.additionalDetails") : return AccidentAdditionalDetails;
            case ("myVehicle.vehicleOwnerInfo") : return MyVehicle_OwnerInfo;
            case ("myVehicle.haveOwnerInfo") : return MyVehicle_HaveOwnerInfo;
            case ("myVehicle.driver.whoWasDriving") : return MyVehicle_Driver_WhoWasDriving;
            case ("myVehicle.driver.firstName") : return MyVehicle_Driver_FirstName;
            case ("myVehicle.driver.lastName") : return MyVehicle_Driver_LastName;
            case ("myVehicle.driver.phoneNumber") : return MyVehicle_Driver_PhoneNumber;
            case ("myVehicle.driver.street") : return MyVehicle_Driver_Address_Street;
            case ("myVehicle.driver.addressDetail1") : return MyVehicle_Driver_Address_AddressDetail1;
            case ("myVehicle.driver.city") : return MyVehicle_Driver_City;
            case ("myVehicle.driver.state") : return MyVehicle_Driver_State;
            case ("myVehicle.driver.zip") : return MyVehicle_Driver_Zip;
            case ("myVehicle.driver.country") : return MyVehicle_Driver_Country;
            case ("myVehicle.driver.insurance.policyNumber") : return MyVehicle_Driver_Insurance_PolicyNumber;
            case ("myVehicle.driver.insurance.effectiveDates") : return MyVehicle_Driver_Insurance_EffectiveDates;
            case ("myVehicle.driver.insurance.VIN") : return MyVehicle_Driver_Insurance_Vin;
            case ("myVehicle.driver.injured") : return MyVehicle_Driver_Injured;
            case ("myVehicle.driver.transportedFromScene") : return MyVehicle_Driver_TransportedFromScene;
            case ("myVehicle.driver.injuryType") : return MyVehicle_Driver_InjuryType;
            case ("myVehicle.driver.injuryDescription") : return MyVehicle_Driver_InjuryDescription;
            case ("myVehicle.passengers") : return MyVehicle_Passengers;
            case ("myVehicle.passengers[x].dontHaveInfo") : return MyVehicle_Passenger_DontHaveInfo;
            case ("myVehicle.passengers[x].firstName") : return MyVehicle_Passenger_FirstName;
            case ("myVehicle.passengers[x].lastName") : return MyVehicle_Passenger_LastName;
            case ("myVehicle.passengers[x].phoneNumber") : return MyVehicle_Passenger_PhoneNumber;
            case ("myVehicle.passengers[x].street") : return MyVehicle_Passenger_Address_Street;
            case ("myVehicle.passengers[x].addressDetail1") : return MyVehicle_Passenger_Address_AddressDetail1;
            case ("myVehicle.passengers[x].city") : return MyVehicle_Passenger_City;
            case ("myVehicle.passengers[x].state") : return MyVehicle_Passenger_State;
            case ("myVehicle.passengers[x].zip") : return MyVehicle_Passenger_Zip;
            case ("myVehicle.passengers[x].country") : return MyVehicle_Passenger_Country;
            case ("myVehicle.passengers[x].injured") : return MyVehicle_Passengers_Injured;
            case ("myVehicle.passengers[x].transportedFromScene") : return MyVehicle_Passengers_TransportedFromScene;
            case ("myVehicle.passengers[x].injuryType") : return MyVehicle_Passengers_InjuryType;
            case ("myVehicle.passengers[x].injuryDescription") : return MyVehicle_Passengers_InjuryDescription;
            // VIN is matched in lower case under vehicleInfo. "myVehicle.vehicleInfo.VIN" throws,
            // and upper-case "VIN" is accepted only under the insurance paths.
            case ("myVehicle.vehicleInfo.vin") : return MyVehicle_VehicleInfo_VIN;
            case ("otherVehicles.otherVehicles[x].vehicleInfo.doesntHaveVehicleInfo") : return OtherVehicle_No_Info;
            case ("otherVehicles.otherVehicles[x].vehicleInfo.licensePlate") : return OtherVehicle_LicensePlate;
            case ("otherVehicles.otherVehicles[x].vehicleInfo.year") : return OtherVehicle_Year;
            case ("otherVehicles.otherVehicles[x].vehicleInfo.make") : return OtherVehicle_Make;
            case ("otherVehicles.otherVehicles[x].vehicleInfo.model") : return OtherVehicle_Model;
            // The same two-spelling rule applies as for the myVehicle color, with the labels in
            // the other order. Stacked labels fall through to one return, so their order does not
            // matter.
            case ("otherVehicles.otherVehicles[x].vehicleInfo.color") :
            case ("otherVehicles.otherVehicles[x].vehicleInfo.colour") : return OtherVehicle_Color;
            case ("otherVehicles.otherVehicles[x].vehicleInfo.owner") : return OtherVehicle_Owner;
            case ("otherVehicles.otherVehicles[x].vehicleInfo.severity") : return OtherVehicle_Damage_Severity;
            case ("otherVehicles.otherVehicles[x].driver.whoWasDriving") : return OtherVehicle_Driver_WhoWasDriving;
            case ("otherVehicles.otherVehicles[x].driver.pictureIds") : return OtherVehicle_Driver_PictureIds;
            case ("otherVehicles.otherVehicles[x].driver.firstName") : return OtherVehicle_Driver_FirstName;
            case ("otherVehicles.otherVehicles[x].driver.lastName") : return OtherVehicle_Driver_LastName;
            case ("otherVehicles.otherVehicles[x].driver.phoneNumber") : return OtherVehicle_Driver_PhoneNumber;
            case ("otherVehicles.otherVehicles[x].driver.street") : return OtherVehicle_Driver_Address_Street;
            case ("otherVehicles.otherVehicles[x].driver.addressDetail1") : return OtherVehicle_Driver_Address_AddressDetail1;
            case ("otherVehicles.otherVehicles[x].driver.city") : return OtherVehicle_Driver_City;
            case ("otherVehicles.otherVehicles[x].driver.state") : return OtherVehicle_Driver_State;
            case ("otherVehicles.otherVehicles[x].driver.zip") : return OtherVehicle_Driver_Zip;
            case ("otherVehicles.otherVehicles[x].driver.country") : return OtherVehicle_Driver_Country;
            case ("otherVehicles.otherVehicles[x].driver.insurance.policyNumber") : return OtherVehicle_Driver_Insurance_PolicyNumber;
            case ("otherVehicles.otherVehicles[x].driver.insurance.effectiveDates") : return OtherVehicle_Driver_Insurance_EffectiveDates;
            case ("otherVehicles.otherVehicles[x].driver.insurance.VIN") : return OtherVehicle_Driver_Insurance_Vin;
            case ("otherVehicles.otherVehicles[x].driver.injured") : return OtherVehicle_Driver_Injured;
            case ("otherVehicles.otherVehicles[x].driver.transportedFromScene") : return OtherVehicle_Driver_TransportedFromScene;
            case ("otherVehicles.otherVehicles[x].driver.injuryType") : return OtherVehicle_Driver_InjuryType;
            case ("otherVehicles.otherVehicles[x].driver.injuryDescription") : return OtherVehicle_Driver_InjuryDescription;
            // As with myVehicle, the list key and its per-entry "[x]" keys are separate cases,
            // with no parsing of the path between them.
            case ("otherVehicles.otherVehicles[x].passengers") : return OtherVehicle_Passengers;
            case ("otherVehicles.otherVehicles[x].passengers[x].dontHaveInfo") : return OtherVehicle_Passenger_DontHaveInfo;
            case ("otherVehicles.otherVehicles[x].passengers[x].firstName") : return OtherVehicle_Passenger_FirstName;
            case ("otherVehicles.otherVehicles[x].passengers[x].lastName") : return OtherVehicle_Passenger_LastName;
            case ("otherVehicles.otherVehicles[x].passengers[x].phoneNumber") : return OtherVehicle_Passenger_PhoneNumber;
            case ("otherVehicles.otherVehicles[x].passengers[x].street") : return OtherVehicle_Passenger_Address_Street;
            case ("otherVehicles.otherVehicles[x].passengers[x].addressDetail1") : return OtherVehicle_Passenger_Address_AddressDetail1;
            case ("otherVehicles.otherVehicles[x].passengers[x].city") : return OtherVehicle_Passenger_City;
            case ("otherVehicles.otherVehicles[x].passengers[x].state") : return OtherVehicle_Passenger_State;
            case ("otherVehicles.otherVehicles[x].passengers[x].zip") : return OtherVehicle_Passenger_Zip;
            case ("otherVehicles.otherVehicles[x].passengers[x].country") : return OtherVehicle_Passenger_Country;
            case ("otherVehicles.otherVehicles[x].passengers[x].injured") : return OtherVehicle_Passengers_Injured;
            case ("otherVehicles.otherVehicles[x].passengers[x].transportedFromScene") : return OtherVehicle_Passengers_TransportedFromScene;
            case ("otherVehicles.otherVehicles[x].passengers[x].injuryType") : return OtherVehicle_Passengers_InjuryType;
            case ("otherVehicles.otherVehicles[x].passengers[x].injuryDescription") : return OtherVehicle_Passengers_InjuryDescription;
            case ("people.contacts[x].haveInfo") : return OtherPeople_DontHaveInfo;
            case ("people.contacts[x].firstName") : return OtherPeople_FirstName;
            case ("people.contacts[x].lastName") : return OtherPeople_LastName;
            case ("people.contacts[x].phoneNumber") : return OtherPeople_PhoneNumber;
            case ("people.contacts[x].street") : return OtherPeople_Address_Street;
            case ("people.contacts[x].addressDetail1") : return OtherPeople_Address_AddressDetail1;
            case ("people.contacts[x].city") : return OtherPeople_City;
            case ("people.contacts[x].state") : return OtherPeople_State;
            case ("people.contacts[x].zip") : return OtherPeople_Zip;
            case ("people.contacts[x].country") : return OtherPeople_Country;
            case ("people.contacts[x].injured") : return OtherPeople_Injured;
            case ("people.contacts[x].isThisPersonWitness") : return OtherPeople_Witness;
            case ("people.contacts[x].transportedFromScene") : return OtherPeople_TransportedFromScene;
            case ("people.contacts[x].injuryType") : return OtherPeople_InjuryType;
            case ("people.contacts[x].injuryDescription") : return OtherPeople_InjuryDescription;
            case ("accidentDetails.locationInfo") : return AccidentDetails_LocationInfo;
            case ("accidentDetails.location") : return AccidentDetails_LocationScenario;

            // The exception carries no message, so a log shows its type but not the rejected key.
            // Callers feeding keys from received JSON must catch it, or it propagates.
            default: throw new IllegalArgumentException();
        }
    }

    /**
     * Returns true only for an exact match with one of six phone paths: the
     * vehicleConditionAndLocation contact, the myVehicle driver and passengers, the other-vehicle
     * driver and passengers, and the contacts. A null keyString throws NullPointerException,
     * because equals is called on it. Example: "otherVehicles.otherVehicles[x].driver.phoneNumber"
     * gives true, while the same path with "[2]" gives false.
     */
    public static boolean isPhoneNumberResponseKey(String keyString) {
        // Compares against each constant's toString text rather than against literals, so a change
        // to a phone key's path in the constant list carries through here. The order of the checks
        // only decides how early a match ends the chain.
        return keyString.equals(ResponseKey.MyVehicle_ConditionAndLocation_ContactPersonPhoneNumber.toString())
                || keyString.equals(ResponseKey.MyVehicle_Driver_PhoneNumber.toString())
                || keyString.equals(ResponseKey.MyVehicle_Passenger_PhoneNumber.toString())
                || keyString.equals(ResponseKey.OtherVehicle_Driver_PhoneNumber.toString())
                || keyString.equals(ResponseKey.OtherPeople_PhoneNumber.toString())
                || keyString.equals(ResponseKey.OtherVehicle_Passenger_PhoneNumber.toString());
    }
}
