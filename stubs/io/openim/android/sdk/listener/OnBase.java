// Stand-in for the OpenIM Android SDK, not served on Maven Central: only the members this project calls.
package io.openim.android.sdk.listener;

public interface OnBase<T> {

    void onError(int code, String error);

    void onSuccess(T data);
}
