/*
 * Turns two kinds of system broadcasts into one on/off callback. A Wi-Fi state change maps to
 * enabled or disabled, and a location-provider change maps to enabled when GPS or network location
 * is on. The listener lives in a public field that may be null, and events that arrive while it is
 * unset are dropped.
 */
package com.evratix.thinksnsplus.modules.evdenex.config.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.wifi.WifiManager;

public class WifiStateReceiver extends BroadcastReceiver {


    public interface WifiStateListiner {
        void enabled();

        void disabled();
    }

    public WifiStateListiner WifiStateListiner;

    public WifiStateReceiver.WifiStateListiner getWifiStateListiner() {
        return WifiStateListiner;
    }

    public void setWifiStateListiner(WifiStateReceiver.WifiStateListiner WifiStateListiner) {
        this.WifiStateListiner = WifiStateListiner;
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        if (action != null && action
                .equals(WifiManager.WIFI_STATE_CHANGED_ACTION)) {//wifi打开与否

            // A missing extra defaults to the unknown state. That state, like the enabling and
            // disabling states, matches neither branch below, so no callback fires.
            int wifistate = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE,
                    WifiManager.WIFI_STATE_UNKNOWN);

            if (wifistate == WifiManager.WIFI_STATE_DISABLED) {
                if (getWifiStateListiner() != null)
                    getWifiStateListiner().disabled();
            } else if (wifistate == WifiManager.WIFI_STATE_ENABLED) {
                if (getWifiStateListiner() != null)
                    getWifiStateListiner().enabled();
            }
        } else if (action != null && action.equals(LocationManager.PROVIDERS_CHANGED_ACTION)) {
            // Both providers are queried from the system service on each broadcast, not read from
            // the intent.
            LocationManager locationManager
                    = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

            boolean gpsProviderIsOpen = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean NetProviderIsOpen = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            // Either provider being on counts as enabled. For example, GPS off with network on
            // still calls enabled(); only both off calls disabled().
            if (gpsProviderIsOpen || NetProviderIsOpen) {
                if (getWifiStateListiner() != null)
                    getWifiStateListiner().enabled();
            } else {
                if (getWifiStateListiner() != null)
                    getWifiStateListiner().disabled();

            }
        }
    }
}
