/*
 * Carries one vehicle's part of a claim between Android components and turns its stored answers
 * into screen rows. Fields are plain public values, mostly strings. The Parcel constructor and
 * writeToParcel copy them in one fixed order, with the Integer year, the two booleans, the person
 * array and the parts list each using a matching pair of Parcel calls. getYearMakeModel and
 * getDamagedAreas only read fields, while getDamageDetails and getConditionLocationEntries
 * overwrite each field they pass to changeIfTrueFalseAnswer with its result before pairing it with
 * a localized question from the Context. Both row builders, and getDamagedAreas, return null
 * rather than an empty list.
 */
package com.brarira.general.droid.model.pojo.claims;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.brarira.general.droid.R;
import com.brarira.general.droid.common.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import static com.brarira.general.droid.common.utils.DateUtils.getClaimSummaryReadableDateString;
import static com.brarira.general.droid.common.utils.StringUtils.changeIfTrueFalseAnswer;
import static com.brarira.general.droid.common.utils.StringUtils.isNullOrEmpty;

/**
 * Being Parcelable, the class must keep its CREATOR field and keep its read and write order in
 * step; field declaration order itself does not affect the parcel.
 */
public class ClaimVehicle implements Parcelable {

    public String model;
    public String make;
    /**
     * Boxed so a missing year stays null; it is parcelled with writeValue and readValue for the
     * same reason, and getYearMakeModel skips it when null.
     */
    public Integer year;
    public String vin;
    public String licensePlate;
    public String color;
    public String insuredLoss;
    public String damageDesc;
    public String drivable;
    public String severityOfDamage;
    public String fireElectrical;
    public String fireBurnEngine;
    public String fireBurnDash;
    public String fireBurnSeats;
    public String engineStarts;
    public String engineSubmerged;
    public String waterLevelDash;
    public String waterLevelSeats;
    public String floodSaltWater;
    public String wheelsTiresStolen;
    public String theftDamageToAtLeast3BodyPanels;
    public String airbagsStolen;
    public String interiorMissing;
    public String airbagsDeployed;
    public String suspensionOrFrame;
    public String doorsOperable;
    public String fluidsLeaking;
    public String deviceToFreeOccupants;
    public String seatsorDashboard;
    public String hailDamageAtLeast3BodyPanels;
    public String dentSizeOfBaseball;
    public String permissionToMove;
    /**
     * Kept as given; getConditionLocationEntries formats it with getClaimSummaryReadableDateString
     * only for display and leaves this field unchanged.
     */
    public String dateAvailableToMove;
    /**
     * These seven location fields go to StringUtils.createDisplayableAddress in the order address
     * lines one to three, city, state, zip, country.
     */
    public String vehicleLocationAddress1;
    public String vehicleLocationAddress2;
    public String vehicleLocationAddress3;
    public String vehicleLocationCity;
    public String vehicleLocationState;
    public String vehicleLocationZip;
    public String vehicleLocationCountry;

    public String damageSeverity;

    public String policyVehicle;
    public String fireBurnRearHalfVehicle;
    public String fireBurnFrontHalfOfVehicle;
    public String glassbyHail;
    public String vehicleOwner;
    /**
     * Primitive booleans default to false on a new instance and travel through the parcel as int 1
     * or 0.
     */
    public boolean hasDriver;
    public boolean hasDriveridontknow;
    /**
     * Parcelled with writeTypedArray and rebuilt through ClaimPerson.CREATOR, so ClaimPerson must
     * itself be Parcelable.
     */
    public ClaimPerson[] vehiclePersonList; // typed array

    /**
     * When it has entries, getDamagedAreas hands out this same list object, not a copy.
     */
    public List<String> damageParts; // Parts of car damaged

    /**
     * Leaves every reference field null, year null and both booleans false; callers fill the
     * public fields directly.
     */
    public ClaimVehicle() {
    }

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them.
     * Adding, removing or reordering a field in one method without the other shifts every later
     * value into the wrong field.
     */
    protected ClaimVehicle(Parcel in) {
        model = in.readString();
        make = in.readString();
        // Pairs with writeValue, which records a type tag ahead of the value, so a null year comes
        // back as null instead of failing.
        year = (Integer) in.readValue(Integer.class.getClassLoader());
        vin = in.readString();
        licensePlate = in.readString();
        color = in.readString();
        insuredLoss = in.readString();
        damageDesc = in.readString();
        drivable = in.readString();
        severityOfDamage = in.readString();
        fireElectrical = in.readString();
        fireBurnEngine = in.readString();
        fireBurnDash = in.readString();
        fireBurnSeats = in.readString();
        engineStarts = in.readString();
        engineSubmerged = in.readString();
        waterLevelDash = in.readString();
        waterLevelSeats = in.readString();
        floodSaltWater = in.readString();
        wheelsTiresStolen = in.readString();
        theftDamageToAtLeast3BodyPanels = in.readString();
        airbagsStolen = in.readString();
        interiorMissing = in.readString();
        airbagsDeployed = in.readString();
        suspensionOrFrame = in.readString();
        doorsOperable = in.readString();
        fluidsLeaking = in.readString();
        deviceToFreeOccupants = in.readString();
        seatsorDashboard = in.readString();
        hailDamageAtLeast3BodyPanels = in.readString();
        dentSizeOfBaseball = in.readString();
        permissionToMove = in.readString();
        dateAvailableToMove = in.readString();
        vehicleLocationAddress1 = in.readString();
        vehicleLocationAddress2 = in.readString();
        vehicleLocationAddress3 = in.readString();
        vehicleLocationCity = in.readString();
        vehicleLocationState = in.readString();
        vehicleLocationZip = in.readString();
        vehicleLocationCountry = in.readString();
        damageSeverity = in.readString();
        policyVehicle = in.readString();
        fireBurnRearHalfVehicle = in.readString();
        fireBurnFrontHalfOfVehicle = in.readString();
        glassbyHail = in.readString();
        vehicleOwner = in.readString();
        // Only the value 1 reads as true; writeToParcel writes 1 or 0.
        hasDriver = in.readInt() == 1;
        hasDriveridontknow = in.readInt() == 1;
        // Must stay at the same position as writeTypedArray, and uses ClaimPerson.CREATOR to build
        // each element.
        vehiclePersonList = in.createTypedArray(ClaimPerson.CREATOR);
        // Reads the list written by writeStringList into a new ArrayList, so the receiver never
        // shares the sender's list object.
        damageParts = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(model);
        parcel.writeString(make);
        // writeValue rather than writeInt, so a null year can be written.
        parcel.writeValue(year);
        parcel.writeString(vin);
        parcel.writeString(licensePlate);
        parcel.writeString(color);
        parcel.writeString(insuredLoss);
        parcel.writeString(damageDesc);
        parcel.writeString(drivable);
        parcel.writeString(severityOfDamage);
        parcel.writeString(fireElectrical);
        parcel.writeString(fireBurnEngine);
        parcel.writeString(fireBurnDash);
        parcel.writeString(fireBurnSeats);
        parcel.writeString(engineStarts);
        parcel.writeString(engineSubmerged);
        parcel.writeString(waterLevelDash);
        parcel.writeString(waterLevelSeats);
        parcel.writeString(floodSaltWater);
        parcel.writeString(wheelsTiresStolen);
        parcel.writeString(theftDamageToAtLeast3BodyPanels);
        parcel.writeString(airbagsStolen);
        parcel.writeString(interiorMissing);
        parcel.writeString(airbagsDeployed);
        parcel.writeString(suspensionOrFrame);
        parcel.writeString(doorsOperable);
        parcel.writeString(fluidsLeaking);
        parcel.writeString(deviceToFreeOccupants);
        parcel.writeString(seatsorDashboard);
        parcel.writeString(hailDamageAtLeast3BodyPanels);
        parcel.writeString(dentSizeOfBaseball);
        parcel.writeString(permissionToMove);
        parcel.writeString(dateAvailableToMove);
        parcel.writeString(vehicleLocationAddress1);
        parcel.writeString(vehicleLocationAddress2);
        parcel.writeString(vehicleLocationAddress3);
        parcel.writeString(vehicleLocationCity);
        parcel.writeString(vehicleLocationState);
        parcel.writeString(vehicleLocationZip);
        parcel.writeString(vehicleLocationCountry);
        parcel.writeString(damageSeverity);
        parcel.writeString(policyVehicle);
        parcel.writeString(fireBurnRearHalfVehicle);
        parcel.writeString(fireBurnFrontHalfOfVehicle);
        parcel.writeString(glassbyHail);
        parcel.writeString(vehicleOwner);
        // Booleans go out as int 1 or 0 because the constructor reads them back with readInt.
        parcel.writeInt(hasDriver ? 1 : 0);
        parcel.writeInt(hasDriveridontknow ? 1 : 0);
        parcel.writeTypedArray(vehiclePersonList, flags);
        parcel.writeStringList(damageParts);
    }

    @Override
    public int describeContents() {
        // Zero states that the parcel holds no file descriptors or other special objects needing
        // flagged handling.
        return 0;
    }

    /**
     * The Android framework finds this static CREATOR by name to rebuild instances.
     * createFromParcel delegates to the protected constructor, and newArray only allocates an
     * array of nulls of the requested size.
     */
    public static final Creator<ClaimVehicle> CREATOR = new Creator<ClaimVehicle>() {
        @Override
        public ClaimVehicle createFromParcel(Parcel in) {
            return new ClaimVehicle(in);
        }

        @Override
        public ClaimVehicle[] newArray(int size) {
            return new ClaimVehicle[size];
        }
    };

    /**
     * Joins year, make and model with single spaces, skipping nulls. Example: year 2018, make
     * null, model "Focus" gives "2018 Focus"; year null, make "Ford", model null gives "Ford"; all
     * three null gives null. An empty make is not null, so year 2018 with make "" and model null
     * gives "2018 " with a trailing space.
     */
    public String getYearMakeModel() {
        String ymm = null;

        if (year != null) {
            ymm = String.valueOf(year);
        }

        if (make != null) {
            if (ymm != null) {
                ymm += " " + make;
            } else {
                ymm = make;
            }
        }

        if (model != null) {
            if (ymm != null) {
                ymm += " " + model;
            } else {
                ymm = model;
            }
        }

        return ymm;
    }

    /**
     * Returns null for both a null and an empty damageParts, so callers only need a null check;
     * otherwise the field itself is returned.
     */
    public List<String> getDamagedAreas() {
        if (damageParts != null && damageParts.size() > 0) {
            return damageParts;
        }

        return null;
    }

    /**
     * Inner rather than static, so each instance holds a reference to the ClaimVehicle that
     * created it and can only be built through one. It is an unchangeable question and answer pair
     * for one damage row.
     */
    public class DamageDetail {

        private String mQuestion;
        private String mAnswer;

        public DamageDetail(String question, String answer) {
            mQuestion = question;
            mAnswer = answer;
        }

        public String getQuestion() {
            return mQuestion;
        }

        public String getAnswer() {
            return mAnswer;
        }
    }

    /**
     * Builds one row per non-null damage answer, in the fixed order of the checks below, labelling
     * each with a string resource from the given Context. Each answer field is overwritten with
     * what changeIfTrueFalseAnswer returns before it is added, so the call changes this object,
     * and a later call or writeToParcel sees the changed values. Example: with only fireElectrical
     * and glassbyHail set, the list holds two rows, fire electrical first and glass by hail last.
     */
    public List<DamageDetail> getDamageDetails(Context context) {

        List<DamageDetail> detailEntries = new ArrayList<DamageDetail>();

        if (fireElectrical != null) {
            fireElectrical = changeIfTrueFalseAnswer(fireElectrical);
            detailEntries.add(
                    new DamageDetail(context.getString(R.string.damage_detail_fire_electrical),
                                     fireElectrical));
        }

        if (fireBurnEngine != null) {
            fireBurnEngine = changeIfTrueFalseAnswer(fireBurnEngine);
            detailEntries.add(new DamageDetail(
                    context.getString(R.string.damage_detail_fire_burn_engine), fireBurnEngine));
        }

        if (fireBurnDash != null) {
            fireBurnDash = changeIfTrueFalseAnswer(fireBurnDash);
            detailEntries.add(
                    new DamageDetail(context.getString(R.string.damage_detail_fire_burn_dashboard),
                                     fireBurnDash));
        }

        if (fireBurnSeats != null) {
            fireBurnSeats = changeIfTrueFalseAnswer(fireBurnSeats);
            detailEntries.add(
                    new DamageDetail(context.getString(R.string.damage_detail_fire_burn_seats),
                                     fireBurnSeats));
        }

        if (engineStarts != null) {
            engineStarts = changeIfTrueFalseAnswer(engineStarts);
            detailEntries.add(
                    new DamageDetail(context.getString(R.string.damage_detail_engine_starts),
                                     engineStarts));
        }

        if (engineSubmerged != null) {
            engineSubmerged = changeIfTrueFalseAnswer(engineSubmerged);
            detailEntries.add(
                    new DamageDetail(context.getString(R.string.damage_detail_engine_submerged),
                                     engineSubmerged));
        }

        if (waterLevelDash != null) {
            waterLevelDash = changeIfTrueFalseAnswer(waterLevelDash);
            detailEntries.add(
                    new DamageDetail(context.getString(R.string.damage_detail_water_level_dashboard),
                                     waterLevelDash));
        }

        if (waterLevelSeats != null) {
            waterLevelSeats = changeIfTrueFalseAnswer(waterLevelSeats);
            detailEntries.add(
                    new DamageDetail(context.getString(R.string.damage_detail_water_level_seats),
                                     waterLevelSeats));
        }

        if (floodSaltWater != null) {
            floodSaltWater = changeIfTrueFalseAnswer(floodSaltWater);
            detailEntries.add(
                    new DamageDetail(context.getString(R.string.damage_detail_flood_salt_water),
                                     floodSaltWater));
        }

        if (wheelsTiresStolen != null) {
            wheelsTiresStolen = changeIfTrueFalseAnswer(wheelsTiresStolen);
            detailEntries.add(
                    new DamageDetail(context.getString(R.string.damage_detail_wheels_tires_stolen),
                                     wheelsTiresStolen));
        }

        if (theftDamageToAtLeast3BodyPanels != null) {
            theftDamageToAtLeast3BodyPanels =
                    changeIfTrueFalseAnswer(theftDamageToAtLeast3BodyPanels);
            detailEntries.add(new DamageDetail(
                    context.getString(R.string.damage_detail_theft_damage_3_body_panels),
                    theftDamageToAtLeast3BodyPanels));
        }

        if (airbagsStolen != null) {
            airbagsStolen = changeIfTrueFalseAnswer(airbagsStolen);
            detailEntries.add(
                    new DamageDetail(context.getString(R.string.damage_detail_airbags_stolen),
                                     airbagsStolen));
        }

        if (interiorMissing != null) {
            interiorMissing = changeIfTrueFalseAnswer(interiorMissing);
            detailEntries.add(
                    new DamageDetail(context.getString(R.string.damage_detail_interior_missing),
                                     interiorMissing));
        }

        if (airbagsDeployed != null) {
            airbagsDeployed = changeIfTrueFalseAnswer(airbagsDeployed);
            detailEntries.add(
                    new DamageDetail(context.getString(R.string.damage_detail_airbags_deployed),
                                     airbagsDeployed));
        }

        if (suspensionOrFrame != null) {
            suspensionOrFrame = changeIfTrueFalseAnswer(suspensionOrFrame);
            detailEntries.add(
                    new DamageDetail(context.getString(R.string.damage_detail_suspension_or_frame),
                                     suspensionOrFrame));
        }

        if (doorsOperable != null) {
            doorsOperable = changeIfTrueFalseAnswer(doorsOperable);
            detailEntries.add(
                    new DamageDetail(context.getString(R.string.damage_detail_doors_operable),
                                     doorsOperable));
        }

        if (fluidsLeaking != null) {
            fluidsLeaking = changeIfTrueFalseAnswer(fluidsLeaking);
            detailEntries.add(
                    new DamageDetail(context.getString(R.string.damage_detail_fluids_leaking),
                                     fluidsLeaking));
        }

        if (deviceToFreeOccupants != null) {
            deviceToFreeOccupants = changeIfTrueFalseAnswer(deviceToFreeOccupants);
            detailEntries.add(new DamageDetail(
                    context.getString(R.string.damage_detail_device_to_free_occupants),
                    deviceToFreeOccupants));
        }

        if (seatsorDashboard != null) {
            seatsorDashboard = changeIfTrueFalseAnswer(seatsorDashboard);
            detailEntries.add(new DamageDetail(
                    context.getString(R.string.damage_detail_seats_or_dashboard), seatsorDashboard));
        }

        if (hailDamageAtLeast3BodyPanels != null) {
            hailDamageAtLeast3BodyPanels =
                    changeIfTrueFalseAnswer(hailDamageAtLeast3BodyPanels);
            detailEntries.add(new DamageDetail(
                    context.getString(R.string.damage_detail_hail_damage_3_body_panels),
                    hailDamageAtLeast3BodyPanels));
        }

        // Its label comes from an accident_detail resource, while the other rows here use
        // damage_detail resources.
        if (dentSizeOfBaseball != null) {
            dentSizeOfBaseball = changeIfTrueFalseAnswer(dentSizeOfBaseball);
            detailEntries.add(
                    new DamageDetail(context.getString(R.string.accident_detail_dent_size_of_baseball),
                                     dentSizeOfBaseball));
        }

        if (fireBurnRearHalfVehicle != null) {
            fireBurnRearHalfVehicle = changeIfTrueFalseAnswer(fireBurnRearHalfVehicle);
            detailEntries.add(new DamageDetail(
                    context.getString(R.string.damage_detail_fire_burn_rear_half_vehicle),
                    fireBurnRearHalfVehicle));
        }

        if (fireBurnFrontHalfOfVehicle != null) {
            fireBurnFrontHalfOfVehicle = changeIfTrueFalseAnswer(fireBurnFrontHalfOfVehicle);
            detailEntries.add(new DamageDetail(
                    context.getString(R.string.damage_detail_fire_burn_front_half_vehicle),
                    fireBurnFrontHalfOfVehicle));
        }

        if (glassbyHail != null) {
            glassbyHail = changeIfTrueFalseAnswer(glassbyHail);
            detailEntries.add(
                    new DamageDetail(context.getString(R.string.damage_detail_glass_by_hail),
                                     glassbyHail));
        }

        // An empty result becomes null, so callers must test for null rather than for emptiness.
        return detailEntries.size() > 0 ? detailEntries : null;
    }

    /**
     * Same shape as DamageDetail: an inner, unchangeable question and answer pair, used for the
     * condition and location rows.
     */
    public class ConditionLocationEntry {

        private String mQuestion;
        private String mAnswer;

        public ConditionLocationEntry(String question, String answer) {
            mQuestion = question;
            mAnswer = answer;
        }

        public String getQuestion() {
            return mQuestion;
        }

        public String getAnswer() {
            return mAnswer;
        }
    }

    /**
     * Lists whether the vehicle can be driven. Then, only when that answer is present and differs
     * from the TriState.Yes text, it lists the pickup permission, the pickup date and the vehicle
     * location. drivable and permissionToMove are overwritten with their changeIfTrueFalseAnswer
     * results, and the later equality checks compare those results, so conversion has to come
     * before comparison.
     */
    public List<ConditionLocationEntry> getConditionLocationEntries(Context context) {

        List<ConditionLocationEntry> conditionLocationEntries =
                new ArrayList<ConditionLocationEntry>();

        if (drivable != null) {
            drivable = changeIfTrueFalseAnswer(drivable);
            conditionLocationEntries.add(new ConditionLocationEntry(
                    context.getString(R.string.condition_location_can_be_safely_driven), drivable));
        }

        // Compares the already converted drivable against TriState.Yes.humanReadable(). A null
        // drivable, or one equal to that text, skips all later rows, so the result holds at most
        // the drivable row. Example: drivable null with every other field set returns null.
        if (drivable != null && !drivable.equals(TriState.Yes.humanReadable())) {
            // The permission, date and address rows all sit inside this check, so when
            // permissionToMove is null no vehicle location is listed, even if the address fields
            // are filled.
            if (permissionToMove != null) {
                if (permissionToMove != null) {
                    permissionToMove = changeIfTrueFalseAnswer(permissionToMove);
                    conditionLocationEntries.add(new ConditionLocationEntry(
                            context.getString(R.string.condition_location_may_we_pick_up_vehicle),
                            permissionToMove));

                    // if can be moved, ask date available
                    if (!permissionToMove.equals(TriState.No.humanReadable())) {
                        // The date row needs permissionToMove to differ from the TriState.No text
                        // and dateAvailableToMove to be non-null. The stored date string is
                        // formatted only for the row and is not overwritten.
                        if (dateAvailableToMove != null) {
                            String formattedMoveDate = getClaimSummaryReadableDateString(
                                    dateAvailableToMove);
                            conditionLocationEntries.add(new ConditionLocationEntry(context
                                                                                            .getString(
                                                                                                    R.string.condition_location_when_can_we_pick_up),
                                                                                    formattedMoveDate));
                        }
                    }
                }
                final String vehicleLocationAddressText = StringUtils.createDisplayableAddress(
                        vehicleLocationAddress1, vehicleLocationAddress2, vehicleLocationAddress3,
                        vehicleLocationCity, vehicleLocationState, vehicleLocationZip,
                        vehicleLocationCountry);
                // An address text that is null or empty adds no row.
                if (!isNullOrEmpty(vehicleLocationAddressText)) {
                    conditionLocationEntries.add(
                            new ConditionLocationEntry(context.getString(R.string.vehicle_location),
                                                       vehicleLocationAddressText));
                }
            }

        }

        // As in getDamageDetails, an empty list is returned as null.
        return conditionLocationEntries.size() > 0 ? conditionLocationEntries : null;
    }
}
