package com.brarira.general.droid.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the claim screens show them and as the server sends them.
 */
public class DateUtils {

    /**
     * The server's date and time form.
     */
    public static final String SERVER_DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * A date in full, such as "Monday, January 5, 2026".
     */
    public static String convertFullTime(Date date) {
        return new SimpleDateFormat("EEEE, MMMM d, yyyy", Locale.US).format(date);
    }

    /**
     * A server date ("yyyy-MM-dd", with or without a time) as "MM/dd/yyyy", or unchanged when it
     * can't be read.
     */
    public static String getClaimSummaryReadableDateString(String date) {
        try {
            Date parsed = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date);
            return new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(parsed);
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * True when the loss is later than the time it is reported at, both in the server's form.
     */
    public static boolean isLossDataFutureToReportedData(String lossDate, String reportedOn) {
        SimpleDateFormat format = new SimpleDateFormat(SERVER_DATE_TIME_FORMAT, Locale.US);
        try {
            return format.parse(lossDate).after(format.parse(reportedOn));
        } catch (ParseException e) {
            return false;
        }
    }
}
