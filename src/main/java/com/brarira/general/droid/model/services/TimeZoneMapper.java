package com.brarira.general.droid.model.services;

/**
 * The time zone of a position, worked out on the device from the US time zones' bounds. Outside
 * them it gives the zone of the position's whole-hour offset from its longitude.
 */
public class TimeZoneMapper {

    public static String latLngToTimezoneString(double latitude, double longitude) {
        if (latitude >= 18 && latitude < 23 && longitude >= -161 && longitude < -154) {
            return "Pacific/Honolulu";
        }
        if (latitude >= 51 && latitude < 72 && longitude >= -170 && longitude < -129) {
            return "America/Anchorage";
        }
        if (latitude >= 24 && latitude < 50 && longitude >= -125 && longitude < -66) {
            if (longitude < -114.5) {
                return "America/Los_Angeles";
            } else if (longitude < -101.5) {
                return "America/Denver";
            } else if (longitude < -86.5) {
                return "America/Chicago";
            }
            return "America/New_York";
        }
        int offset = (int) Math.round(longitude / 15);
        // The Etc zones are named with the sign reversed: Etc/GMT+5 is five hours behind GMT.
        return offset == 0 ? "Etc/GMT" : String.format("Etc/GMT%+d", -offset);
    }
}
