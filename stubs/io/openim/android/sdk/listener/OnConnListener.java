// Stand-in for the OpenIM Android SDK, not served on Maven Central: only the members this project calls.
package io.openim.android.sdk.listener;

public interface OnConnListener {

    default void onConnectFailed(long code, String error) {
    }

    default void onConnectSuccess() {
    }

    default void onConnecting() {
    }

    default void onKickedOffline() {
    }

    default void onUserTokenExpired() {
    }
}
