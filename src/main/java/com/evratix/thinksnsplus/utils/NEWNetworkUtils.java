/*
 * Reports the device's current connection state through ConnectivityManager and passes network
 * changes on to a listener the caller supplies. The constructor fetches the manager and builds one
 * NetworkRequest that every later registration reuses. getNetworkType and isNetworkAvailable query
 * the active network each time they are called. registerNetworkCallback wraps a
 * NetworkStateCallback in a platform NetworkCallback and keeps it in a field, so
 * unregisterNetworkCallback can remove it later.
 */
package com.evratix.thinksnsplus.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import androidx.annotation.NonNull;

/**
 * 网络状态工具类
 */
public class NEWNetworkUtils {

  private final Context context;
  private ConnectivityManager connectivityManager;
  /**
   * Asks for networks with internet access that the system has validated; the two transport types
   * are alternatives, so either a Wi-Fi or a cellular network matches.
   */
  private final NetworkRequest networkRequest;
  private ConnectivityManager.NetworkCallback networkCallback;

  public NEWNetworkUtils(Context context) {
    this.context = context.getApplicationContext();
    this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    this.networkRequest = new NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build();
  }

  /**
   * 获取当前网络类型
   */
  public String getNetworkType() {
    if (connectivityManager == null) {
      return "DISCONNECTED";
    }
    Network activeNetwork = connectivityManager.getActiveNetwork();
    NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
    if (capabilities == null) {
      return "DISCONNECTED";
    }
    // Wi-Fi is tested before cellular, so a network reporting both transports yields "WIFI"; a
    // null capabilities result reads as "DISCONNECTED", and any other transport, such as ethernet,
    // reads as "OTHER".
    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
      return "WIFI";
    } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
      return "MOBILE";
    } else {
      return "OTHER";
    }
  }

  /**
   * 检查网络是否真正可用
   */
  public boolean isNetworkAvailable() {
    if (connectivityManager == null) {
      return false;
    }

    Network network = connectivityManager.getActiveNetwork();
    if (network == null) {
      return false;
    }
    
    // Both capabilities are required: INTERNET only says the network claims access, while
    // VALIDATED says the system has confirmed that the access works.
    NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
    return capabilities != null &&
           capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
           capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
  }

  /**
   * 注册网络状态回调
   */
  public void registerNetworkCallback(NetworkStateCallback callback) {
    // Without a manager, the listener hears onUnavailable at once and nothing is registered.
    if (connectivityManager == null) {
      callback.onUnavailable();
      return;
    }
    unregisterNetworkCallback();
    // Availability is reported only for validated networks, and onCapabilitiesChanged forwards
    // again on every change that still carries VALIDATED, so the listener may get onAvailable
    // several times for one network; onLost passes every lost network through unchecked.
    networkCallback = new ConnectivityManager.NetworkCallback() {
      @Override
      public void onAvailable(@NonNull Network network) {
        NetworkCapabilities capabilities = 
            connectivityManager.getNetworkCapabilities(network);
        
        if (capabilities != null && 
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
          callback.onAvailable(network);
        }
      }

      @Override
      public void onCapabilitiesChanged(
          @NonNull Network network, 
          @NonNull NetworkCapabilities caps) {
        if (caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
          callback.onAvailable(network);
        }
      }

      @Override
      public void onLost(@NonNull Network network) {
        callback.onLost(network);
      }
    };
    // Each call first removes the callback registered before, so only the one stored last stays
    // registered.
    connectivityManager.registerNetworkCallback(networkRequest, networkCallback);
  }

  /**
   * 注销网络状态回调
   */
  public void unregisterNetworkCallback() {
    // Clearing the field makes a repeated call do nothing, which lets registerNetworkCallback call
    // this before every registration.
    if (connectivityManager != null && networkCallback != null) {
      connectivityManager.unregisterNetworkCallback(networkCallback);
      networkCallback = null;
    }
  }

    public interface NetworkStateCallback {
        void onAvailable(Network network);
        void onLost(Network network);
        void onUnavailable();
    }
}
