// Stand-in for the OpenIM Android SDK, not served on Maven Central: only the members this project calls.
package io.openim.android.sdk.listener;

import java.util.List;

import io.openim.android.sdk.models.ConversationInfo;

public interface OnConversationListener {

    default void onSyncServerFailed() {
    }

    default void onSyncServerFinish() {
    }

    default void onSyncServerStart() {
    }

    default void onNewConversation(List<ConversationInfo> list) {
    }

    default void onConversationChanged(List<ConversationInfo> list) {
    }

    default void onTotalUnreadMessageCountChanged(int count) {
    }
}
