package com.brarira.general.droid.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Patterns;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Text helpers: names, phones, emails, addresses, versions, and the US states and time zones the
 * pickers offer.
 */
public class StringUtils {

    private static final String ALPHA_NUMERIC = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    /**
     * The characters a VIN may hold (no I, O or Q).
     */
    private static final String VIN_CHARACTERS = "ABCDEFGHJKLMNPRSTUVWXYZ0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private static final String[][] STATES = {
            {"AL", "Alabama"}, {"AK", "Alaska"}, {"AZ", "Arizona"}, {"AR", "Arkansas"}, {"CA", "California"},
            {"CO", "Colorado"}, {"CT", "Connecticut"}, {"DE", "Delaware"}, {"DC", "District of Columbia"},
            {"FL", "Florida"}, {"GA", "Georgia"}, {"HI", "Hawaii"}, {"ID", "Idaho"}, {"IL", "Illinois"},
            {"IN", "Indiana"}, {"IA", "Iowa"}, {"KS", "Kansas"}, {"KY", "Kentucky"}, {"LA", "Louisiana"},
            {"ME", "Maine"}, {"MD", "Maryland"}, {"MA", "Massachusetts"}, {"MI", "Michigan"}, {"MN", "Minnesota"},
            {"MS", "Mississippi"}, {"MO", "Missouri"}, {"MT", "Montana"}, {"NE", "Nebraska"}, {"NV", "Nevada"},
            {"NH", "New Hampshire"}, {"NJ", "New Jersey"}, {"NM", "New Mexico"}, {"NY", "New York"},
            {"NC", "North Carolina"}, {"ND", "North Dakota"}, {"OH", "Ohio"}, {"OK", "Oklahoma"}, {"OR", "Oregon"},
            {"PA", "Pennsylvania"}, {"RI", "Rhode Island"}, {"SC", "South Carolina"}, {"SD", "South Dakota"},
            {"TN", "Tennessee"}, {"TX", "Texas"}, {"UT", "Utah"}, {"VT", "Vermont"}, {"VA", "Virginia"},
            {"WA", "Washington"}, {"WV", "West Virginia"}, {"WI", "Wisconsin"}, {"WY", "Wyoming"}};

    /**
     * Time zone codes with the names TimeZone.getDisplayName() gives them.
     */
    private static final String[][] TIME_ZONES = {
            {"EST", "Eastern Standard Time"}, {"CST", "Central Standard Time"}, {"MST", "Mountain Standard Time"},
            {"PST", "Pacific Standard Time"}, {"AKST", "Alaska Standard Time"}, {"HST", "Hawaii Standard Time"}};

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /**
     * "true" and "false" answers as the readable TriState texts; any other text unchanged.
     */
    public static String changeIfTrueFalseAnswer(String answer) {
        if ("true".equalsIgnoreCase(answer)) {
            return "Yes";
        } else if ("false".equalsIgnoreCase(answer)) {
            return "No";
        }
        return answer;
    }

    /**
     * The address lines given, then "City, ST zip", then the country, one per line; "" when all
     * are missing.
     */
    public static String createDisplayableAddress(String address1, String address2, String address3, String city,
                                                  String state, String postalCode, String country) {
        List<String> lines = new ArrayList<>();
        for (String line : new String[]{address1, address2, address3}) {
            if (!isNullOrEmpty(line)) {
                lines.add(line);
            }
        }
        StringBuilder cityLine = new StringBuilder(isNullOrEmpty(city) ? "" : city);
        if (!isNullOrEmpty(state)) {
            cityLine.append(cityLine.length() > 0 ? ", " : "").append(state);
        }
        if (!isNullOrEmpty(postalCode)) {
            cityLine.append(cityLine.length() > 0 ? " " : "").append(postalCode);
        }
        if (cityLine.length() > 0) {
            lines.add(cityLine.toString());
        }
        if (!isNullOrEmpty(country)) {
            lines.add(country);
        }
        return android.text.TextUtils.join("\n", lines);
    }

    /**
     * The ten digits of a US phone number, dropping a leading country code 1, or null when the
     * text doesn't hold one.
     */
    public static String getValidPhoneNumberWithOutCountryCode(String phone) {
        if (phone == null) {
            return null;
        }
        String digits = phone.replaceAll("[^0-9]", "");
        if (digits.length() == 11 && digits.startsWith("1")) {
            digits = digits.substring(1);
        }
        return digits.length() == 10 ? digits : null;
    }

    /**
     * A phone number as "(123) 456-7890", or the text unchanged when it isn't one.
     */
    public static String getFormattedPhoneNumber(String phone) {
        String digits = getValidPhoneNumberWithOutCountryCode(phone);
        if (digits == null) {
            return phone;
        }
        return String.format("(%s) %s-%s", digits.substring(0, 3), digits.substring(3, 6), digits.substring(6));
    }

    public static String getFormattedPhoneNumber(String areaCode, String number) {
        return getFormattedPhoneNumber(areaCode + number);
    }

    public static String getFormattedPhoneNumberWithOutCountryCode(String phone) {
        return getFormattedPhoneNumber(phone);
    }

    public static boolean isValidEmail(String email) {
        return !isNullOrEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    /**
     * Each word with its first letter in upper case.
     */
    public static String capitalize(String text) {
        StringBuilder result = new StringBuilder(text.length());
        boolean wordStart = true;
        for (char c : text.toCharArray()) {
            result.append(wordStart ? Character.toUpperCase(c) : c);
            wordStart = Character.isWhitespace(c);
        }
        return result.toString();
    }

    /**
     * A new random reference of 10 letters and digits.
     */
    public static String getAlphaNumericString() {
        StringBuilder reference = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            reference.append(ALPHA_NUMERIC.charAt(RANDOM.nextInt(ALPHA_NUMERIC.length())));
        }
        return reference.toString();
    }

    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * True when version is lower than minimumVersion, comparing dot-separated numbers in turn.
     */
    public static boolean isLowerVersion(String version, String minimumVersion) {
        String[] parts = version.split("\\.");
        String[] minimumParts = minimumVersion.split("\\.");
        for (int i = 0; i < Math.max(parts.length, minimumParts.length); i++) {
            int part = i < parts.length ? parseVersionPart(parts[i]) : 0;
            int minimumPart = i < minimumParts.length ? parseVersionPart(minimumParts[i]) : 0;
            if (part != minimumPart) {
                return part < minimumPart;
            }
        }
        return false;
    }

    private static int parseVersionPart(String part) {
        String digits = part.replaceAll("[^0-9]", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    /**
     * The VIN with all but its last four characters hidden.
     */
    public static String getMaskedVin(String vin) {
        if (isNullOrEmpty(vin) || vin.length() <= 4) {
            return vin;
        }
        return "*************".substring(0, Math.min(13, vin.length() - 4)) + vin.substring(vin.length() - 4);
    }

    /**
     * A random 17-character VIN, for a vehicle whose VIN isn't known.
     */
    public static String getRandomVinNumber() {
        StringBuilder vin = new StringBuilder();
        for (int i = 0; i < 17; i++) {
            vin.append(VIN_CHARACTERS.charAt(RANDOM.nextInt(VIN_CHARACTERS.length())));
        }
        return vin.toString();
    }

    /**
     * State name to code.
     */
    public static LinkedHashMap<String, String> getStates() {
        return toMap(STATES, 1, 0);
    }

    /**
     * State code to name.
     */
    public static LinkedHashMap<String, String> getStateByStateCode() {
        return toMap(STATES, 0, 1);
    }

    /**
     * The state picker's rows, "CODE - Name", to the code.
     */
    public static Map<String, String> getStateSpinnerDisplayValues() {
        return toDisplayMap(STATES);
    }

    /**
     * Time zone name to code.
     */
    public static LinkedHashMap<String, String> getTimeZones() {
        return toMap(TIME_ZONES, 1, 0);
    }

    /**
     * The time zone picker's rows, "CODE - Name", to the code.
     */
    public static Map<String, String> getTimeZoneSpinnerDisplayValues() {
        return toDisplayMap(TIME_ZONES);
    }

    private static LinkedHashMap<String, String> toMap(String[][] pairs, int key, int value) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        for (String[] pair : pairs) {
            map.put(pair[key], pair[value]);
        }
        return map;
    }

    private static Map<String, String> toDisplayMap(String[][] pairs) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        for (String[] pair : pairs) {
            map.put(String.format(Locale.US, "%s - %s", pair[0], pair[1]), pair[0]);
        }
        return map;
    }
}
