/*
 * Singleton bound to the application context. It picks the freshest last-known fix from any
 * enabled location provider and geocodes it into a single address. It never requests a new fix, so
 * it returns null when no provider has a cached location, or when the geocoder finds nothing or
 * fails.
 */
package com.evratix.thinksnsplus.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

import com.evratix.thinksnsplus.base.AppApplication;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * GPS 定位：取最近一次定位并解析成地址
 */
public class GPSUtils {

    private static final String TAG = "GPSUtils";

    private static volatile GPSUtils sInstance;

    private final Context mContext;

    private GPSUtils(Context context) {
        mContext = context;
    }

    public static GPSUtils getInstance() {
        if (sInstance == null) {
            synchronized (GPSUtils.class) {
                if (sInstance == null) {
                    sInstance = new GPSUtils(AppApplication.getContext());
                }
            }
        }
        return sInstance;
    }

    /**
     * 调用方需已取得定位权限
     *
     * @return 当前位置的地址，取不到时为 null
     */
    @SuppressLint("MissingPermission")
    public Address getLocation() {
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return null;
        }
        Location location = null;
        // getProviders(true) yields only enabled providers. The loop keeps the cached fix with the
        // latest timestamp and skips providers that have none.
        for (String provider : locationManager.getProviders(true)) {
            Location last = locationManager.getLastKnownLocation(provider);
            if (last != null && (location == null || last.getTime() > location.getTime())) {
                location = last;
            }
        }
        if (location == null) {
            return null;
        }
        try {
            // Asks for at most one result. The Geocoder call is synchronous, so it blocks the
            // calling thread while it works.
            List<Address> addresses = new Geocoder(mContext, Locale.getDefault())
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            return addresses == null || addresses.isEmpty() ? null : addresses.get(0);
        } catch (IOException e) {
            // I/O failures are logged and then reported as the same null as having no address.
            Log.w(TAG, "getLocation", e);
            return null;
        }
    }
}
