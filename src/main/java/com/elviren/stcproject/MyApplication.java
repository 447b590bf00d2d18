/*
 * Starts location updates from the GPS and network providers when the process starts, and turns
 * each fix into an app-wide broadcast that adds an address line looked up by reverse geocoding.
 * The application instance and the one listener live in static fields, so locStart and locStop can
 * be called from anywhere. The listener field doubles as the running flag: a second locStart does
 * nothing until locStop has cleared it. Every fix reaches send, including the last known fix of
 * each provider at start.
 */
package com.elviren.stcproject;

import android.app.Application;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import java.util.List;

/**
 * Sends each location fix as the broadcast "com.elviren.stcproject.loc" (lon, lat, radius, addr).
 */
public class MyApplication extends Application {
    private static MyApplication app;
    private static LocationListener listener;

    @Override
    public void onCreate() {
        super.onCreate();
        // app must be set before locStart runs, because locStart returns early while app is null;
        // clearing listener keeps its guard from skipping registration.
        app = this;
        listener = null;
        locStart();
    }

    public static void locStart() {
        // Does nothing before onCreate has run, or while updates are already registered.
        if (app == null || listener != null) {
            return;
        }
        listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                app.send(location);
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
        };
        LocationManager lm = (LocationManager) app.getSystemService(LOCATION_SERVICE);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try {
                // Asks for a fix every 5000 ms with a minimum distance of 0 m, so updates come by
                // time alone. A missing permission or a missing provider is caught for each
                // provider in turn, so a failing GPS provider does not stop the network provider
                // from being tried.
                lm.requestLocationUpdates(provider, 5000, 0, listener);
                // Sending the last known fix at once gives receivers a position before the first
                // update arrives; it is null when the provider has none.
                Location last = lm.getLastKnownLocation(provider);
                if (last != null) {
                    app.send(last);
                }
            } catch (SecurityException | IllegalArgumentException e) {
                // no permission or no such provider
            }
        }
    }

    public static void locStop() {
        if (listener != null) {
            ((LocationManager) app.getSystemService(LOCATION_SERVICE)).removeUpdates(listener);
            // Clearing the field lets a later locStart register again.
            listener = null;
        }
    }

    private void send(Location location) {
        // addr stays empty when the geocoder returns null, an empty list or a null first line, or
        // throws, so the broadcast always carries an addr string.
        String addr = "";
        try {
            List<Address> list = new Geocoder(this).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (list != null && !list.isEmpty() && list.get(0).getAddressLine(0) != null) {
                addr = list.get(0).getAddressLine(0);
            }
        } catch (Exception e) {
            // no geocoder answer
        }
        // lon and lat go out as doubles and radius as the fix's float accuracy in metres.
        sendBroadcast(new Intent("com.elviren.stcproject.loc").putExtra("lon", location.getLongitude())
                .putExtra("lat", location.getLatitude()).putExtra("radius", location.getAccuracy()).putExtra("addr", addr));
    }
}
