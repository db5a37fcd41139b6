/*
 * Answers connectivity questions from the active network's info, which is read fresh on each call.
 */
package com.brarira.general.droid.model.services;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The device's connection, as Android's ConnectivityManager reports it.
 */
public class NetworkService {

    private final ConnectivityManager mConnectivityManager;

    public NetworkService(Context context) {
        mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public boolean isNetworkConnected() {
        NetworkInfo info = mConnectivityManager.getActiveNetworkInfo();
        // No active network gives null, which counts as not connected.
        return info != null && info.isConnected();
    }

    public boolean isWifiConnected() {
        NetworkInfo info = mConnectivityManager.getActiveNetworkInfo();
        // Returns true only when the active network is both connected and of Wi-Fi type; a
        // connected mobile network returns false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
