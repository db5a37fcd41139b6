package com.brarira.general.droid.model.services;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * The device's position, from Android's LocationManager, and its address, from the Geocoder.
 * Callers hold the location permission.
 */
public class LocationService {

    public interface LocationRequestListener {
        void locationReceived(Location location);

        /**
         * Called off the main thread with the location's address, or null when none is known.
         */
        void addressReceived(Address address);
    }

    private final LocationManager mLocationManager;
    private final Geocoder mGeocoder;

    public LocationService(Context context) {
        mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        mGeocoder = new Geocoder(context, Locale.US);
    }

    public boolean locationServicesEnabled() {
        return mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Hands one position to the listener, later on the main thread: the last known one, or else
     * the next fix.
     */
    @SuppressLint("MissingPermission")
    public void requestCurrentLocation(final LocationRequestListener listener) {
        String provider = mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        Location lastKnown = mLocationManager.getLastKnownLocation(provider);
        if (lastKnown != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.locationReceived(lastKnown));
            return;
        }
        mLocationManager.requestSingleUpdate(provider, new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                listener.locationReceived(location);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        }, Looper.getMainLooper());
    }

    /**
     * Looks up the location's address on a background thread.
     */
    public void GetAddressForLocation(final LocationRequestListener listener, final Location location) {
        new Thread(() -> {
            Address address = null;
            try {
                List<Address> addresses = mGeocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty()) {
                    address = addresses.get(0);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            listener.addressReceived(address);
        }).start();
    }
}
