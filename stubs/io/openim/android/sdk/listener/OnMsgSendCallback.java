// Stand-in for the OpenIM Android SDK, not served on Maven Central: only the members this project calls.
package io.openim.android.sdk.listener;

import io.openim.android.sdk.models.Message;

public interface OnMsgSendCallback {

    void onError(int code, String error);

    default void onProgress(long progress) {
    }

    void onSuccess(Message message);
}
