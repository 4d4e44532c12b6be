/*
 * Keeps one process-wide monitor that answers whether the device has validated internet access and
 * forwards network gains and losses to a listener. getInstance creates the instance on its first
 * call from that call's application context; contexts passed in later calls are ignored. Each
 * method looks up ConnectivityManager again from the stored context. The networkCallback field
 * links registerNetworkCallback with unregisterNetworkCallback, so at most one platform callback
 * is registered at a time.
 */
package com.evratix.thinksnsplus.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import androidx.annotation.NonNull;

public class NetworkMonitor {
    private static NetworkMonitor instance;
    private final Context context;
    private ConnectivityManager.NetworkCallback networkCallback;

    public interface NetworkStateListener {
        void onNetworkAvailable();
        void onNetworkUnavailable();
    }

    private NetworkMonitor(Context context) {
        // Holding the application context means the static instance does not keep an activity
        // alive.
        this.context = context.getApplicationContext();
    }

    public static synchronized NetworkMonitor getInstance(Context context) {
        if (instance == null) {
            instance = new NetworkMonitor(context);
        }
        return instance;
    }

    /**
     * Shared test for a usable network: capabilities must be present with both INTERNET and
     * VALIDATED; isNetworkAvailable applies the same condition inline.
     */
    private boolean isValidNetwork(NetworkCapabilities capabilities) {
        return capabilities != null &&
               capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
               capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }

    // 检查网络是否可用
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = 
            (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        
        if (connectivityManager == null) {
            return false;
        }

        Network network = connectivityManager.getActiveNetwork();
        if (network == null) {
            return false;
        }

        NetworkCapabilities capabilities = 
            connectivityManager.getNetworkCapabilities(network);
        
        return capabilities != null &&
               capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
               capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }

    // 注册网络状态回调
    public void registerNetworkCallback(NetworkStateListener listener) {
        ConnectivityManager connectivityManager = 
            (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Unlike NEWNetworkUtils, this request names no transport type, so any validated internet
        // network matches, whatever its transport.
        NetworkRequest request = new NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            .build();

        unregisterNetworkCallback();
        // onAvailable and onCapabilitiesChanged can both fire for one network, so
        // onNetworkAvailable may arrive repeatedly; onLost reports the network as unavailable for
        // any lost matching network, even while another validated network is still connected.
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(@NonNull Network network) {
                NetworkCapabilities capabilities = 
                    connectivityManager.getNetworkCapabilities(network);
                
                if (isValidNetwork(capabilities)) {
                    listener.onNetworkAvailable();
                }
            }

            @Override
            public void onCapabilitiesChanged(
                @NonNull Network network, 
                @NonNull NetworkCapabilities caps) {
                
                // 当网络能力改变时检查
                if (caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                    listener.onNetworkAvailable();
                }
            }

            @Override
            public void onLost(@NonNull Network network) {
                listener.onNetworkUnavailable();
            }
        };

        // Any earlier callback was unregistered above, so only this callback stays registered.
        connectivityManager.registerNetworkCallback(request, networkCallback);
    }

    // 注销回调
    public void unregisterNetworkCallback() {
        if (networkCallback != null) {
            ConnectivityManager connectivityManager = 
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                connectivityManager.unregisterNetworkCallback(networkCallback);
            }
            // The field is cleared even when no manager was found, so a later registration starts
            // fresh.
            networkCallback = null;
        }
    }
}
