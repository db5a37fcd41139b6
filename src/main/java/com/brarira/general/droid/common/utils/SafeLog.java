package com.brarira.general.droid.common.utils;

import android.util.Log;

/**
 * Debug logging tagged with the calling class's name.
 */
public class SafeLog {

    public static void d(Class<?> caller, String message) {
        Log.d(caller.getSimpleName(), message);
    }
}
