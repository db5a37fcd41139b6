/*
 * Holds a fixed JSON-style text listing the selectable vehicle body areas, plus one
 * DisplayValueData instance with its accessor pair. Each entry in the text uses the keys code,
 * mId, mParentFieldId, value and isSelected. These are the keys DisplayValueData binds with its
 * SerializedName annotations, so the text lines up with that class field by field. The string and
 * the instance field are independent: nothing in this class fills mDisplayValue from the text.
 */
package com.brarira.general.droid.model.pojo.claims;

public class DamagePickerDataObject {
    /**
     * Nineteen entries, in rows of three ordered driver side, middle, passenger side. The rows run
     * from the front wheels and front bumper back to the rear wheels and rear bumper, and the rear
     * windshield stands alone at the end. Every entry starts with isSelected set to "false". Each
     * mParentFieldId is a lower-case hyphenated form of the part, and each code a camel-case form.
     * Because the field is static and not final, any reassignment is seen by every user of the
     * class.
     */
    public static String DAMAGE_PICKER_DATA =
            "[{" + "\"code\":" + "\"driverFrontWheel\"," + "\"mId\":"
                    + "10," + "\"mParentFieldId\":" + "\"driver-side-front-wheel\","
                    + "\"value\":"
                    + "\"Driver Front Wheel\","
                    + "\"isSelected\":"
                    + "\"false\"},\n"
                    + "{"
                    + "\"code\":"
                    + "\"frontBumper\","
                    + "\"mId\":"
                    + "01,"
                    + "\"mParentFieldId\":"
                    + "\"front-bumper\","
                    + "\"value\":"
                    + "\"Front Bumper\","
                    + "\"isSelected\":" + "\"false\"},\n" + "{" + "\"code\":" + "\"passengerFrontWheel\","
                    + "\"mId\":" + "12," + "\"mParentFieldId\":" + "\"passenger-side-front-wheel\",\"value\":"
                    + "\"Passenger Front Wheel\"," + "\"isSelected\":" + "\"false\"},\n" + "{" + "\"code\":"
                    + "\"driverFender\"," + "\"mId\":" + "LF," + "\"mParentFieldId\":" + "\"driver-side-fender\"," + "\"value\":"
                    + "\"Driver Fender\"," + "\"isSelected\":" + "\"false\"},\n" + "{" + "\"code\":" + "\"hood\","
                    + "\"mId\":" + "11," + "\"mParentFieldId\":" + "\"hood\"," + "\"value\":" + "\"Hood\","
                    + "\"isSelected\":" + "\"false\"},\n" + "{" + "\"code\":" + "\"passengerFender\"," + "\"mId\":"
                    + "RF," + "\"mParentFieldId\":" + "\"passenger-side-fender\"," + "\"value\":"
                    + "\"Passenger Fender\"," + "\"isSelected\":" + "\"false\"},\n" + "{" + "\"code\":"
                    + "\"driverFrontDoor\"," + "\"mId\":" + "20," + "\"mParentFieldId\":" + "\"driver-side-front-door\","
                    + "\"value\":" + "\"Driver Front Door\"," + "\"isSelected\":" + "\"false\"},\n" + "{" + "\"code\":"
                    + "\"windshield\"," + "\"mId\":" + "FW," + "\"mParentFieldId\":" + "\"front-windshield\","
                    + "\"value\":" + "\"Front Windshield\"," + "\"isSelected\":" + "\"false\"},\n" + "{" + "\"code\":"
                    + "\"passengerFrontDoor\"," + "\"mId\":" + "22," + "\"mParentFieldId\":"
                    + "\"passenger-side-front-door\"," + "\"value\":" + "\"Passenger Front Door\","
                    + "\"isSelected\":" + "\"false\"},\n" + "{" + "\"code\":" + "\"driverRearDoor\","
                    + "\"mId\":" + "30," + "\"mParentFieldId\":" + "\"driver-side-rear-door\",\"value\":"
                    + "\"Driver Rear Door\"," + "\"isSelected\":" + "\"false\"},\n" + "{" + "\"code\":" + "\"roof\","
                    + "\"mId\":" + "21," + "\"mParentFieldId\":" + "\"roof\"," + "\"value\":" + "\"Roof\","
                    + "\"isSelected\":" + "\"false\"},\n" + "{" + "\"code\":"
                    + "\"passengerRearDoor\"," + "\"mId\":" + "32," + "\"mParentFieldId\":"
                    + "\"passenger-side-rear-door\"," + "\"value\":" + "\"Passenger Rear Door\","
                    + "\"isSelected\":" + "\"false\"},\n" + "{" + "\"code\":" + "\"driverQuarterPanel\"," + "\"mId\":"
                    + "LQ," + "\"mParentFieldId\":" + "\"driver-side-quarter-panel\"," + "\"value\":"
                    + "\"Driver Quarter Panel\"," + "\"isSelected\":" + "\"false\"},\n" + "{" + "\"code\":" + "\"trunk\","
                    + "\"mId\":" + "41," + "\"mParentFieldId\":" + "\"trunk\"," + "\"value\":" + "\"Trunk\","
                    + "\"isSelected\":" + "\"false\"},\n" + "{" + "\"code\":" + "\"passengerQuarterPanel\","
                    + "\"mId\":" + "RQ," + "\"mParentFieldId\":" + "\"passenger-side-quarter-panel\","
                    + "\"value\":" + "\"Passenger Quarter Panel\"," + "\"isSelected\":" + "\"false\"},\n" + "{"
                    + "\"code\":" + "\"driverRearWheel\"," + "\"mId\":" + "40," + "\"mParentFieldId\":"
                    + "\"driver-side-rear-wheel\"," + "\"value\":" + "\"Driver Rear Wheel\"," + "\"isSelected\":"
                    + "\"false\"},\n" + "{" + "\"code\":" + "\"rearBumper\"," + "\"mId\":" + "51," + "\"mParentFieldId\":"
                    + "\"rear-bumper\"," + "\"value\":" + "\"Rear Bumper\"," + "\"isSelected\":" + "\"false\"},\n"
                    + "{" + "\"code\":" + "\"passengerRearWheel\"," + "\"mId\":" + "42," + "\"mParentFieldId\":"
                    + "\"passenger-side-rear-wheel\"," + "\"value\":" + "\"Passenger Rear Wheel\"," + "\"isSelected\":"
                    + "\"false\"},\n" + "{" + "\"code\":" + "\"rearwindshield\"," + "\"mId\":" + "BW,"
                    + "\"mParentFieldId\":" + "\"rear-windshield\"," + "\"value\":" + "\"Rear Windshield\","
                    + "\"isSelected\":" + "\"false\"" + "}]";
    /**
     * Starts as an empty DisplayValueData with all fields null, so getDisplayvalue returns null
     * only after the setter has been given null.
     */
    private DisplayValueData mDisplayValue = new DisplayValueData();

    /**
     * Returns the held instance itself, so changes made through it also change this object's
     * state.
     */
    public DisplayValueData getDisplayvalue() {
        return mDisplayValue;
    }

    /**
     * Replaces mDisplayValue with the given instance; null is stored as is and later returned by
     * getDisplayvalue.
     */
    public void setAutomationProjects(DisplayValueData displayValue) {
        this.mDisplayValue = displayValue;
    }

    @Override
    public String toString() {
        // DisplayValueData declares no toString, so the nested part prints in Object's default
        // class name and hash form, or as null when the field is null.
        return "DisplayValuesList [displayValues=" + mDisplayValue + "]";
    }
}
