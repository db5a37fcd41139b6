package com.brarira.general.droid.common.view;

import com.brarira.general.droid.R;

/**
 * The images of the damage picker's car parts.
 */
public class DisplayImage {

    /**
     * The car parts, by the codes of DamagePickerDataObject.
     */
    public enum DisplayCode {
        driverFrontWheel, frontBumper, passengerFrontWheel, driverFender, hood, passengerFender,
        driverFrontDoor, windshield, passengerFrontDoor, driverRearDoor, roof, passengerRearDoor,
        driverQuarterPanel, trunk, passengerQuarterPanel, driverRearWheel, rearBumper,
        passengerRearWheel, rearwindshield
    }

    /**
     * The part's image, marked as damaged when selected.
     */
    public static int getDrawable(DisplayCode code, Boolean selected) {
        return Boolean.TRUE.equals(selected) ? R.drawable.ic_car_part_damaged : R.drawable.ic_car_part;
    }
}
