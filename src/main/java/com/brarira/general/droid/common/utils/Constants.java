package com.brarira.general.droid.common.utils;

/**
 * State shared by the claim screens.
 */
public class Constants {

    /**
     * True when the claim was started from the dashboard rather than the claims list; the claim
     * screens then go back by popping instead of opening the claims list.
     */
    public static boolean mIsDashboardClaim = false;

    /**
     * True while a draft is being resumed.
     */
    public static boolean mIsDraft = false;

    public static boolean mDeleteClaim = false;

    /**
     * The reference sent with a claim's requests, new for each draft opened or deleted.
     */
    public static String mInternalRefHeader = "";
}
