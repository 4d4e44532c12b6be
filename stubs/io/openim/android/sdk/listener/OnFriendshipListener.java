// Stand-in for the OpenIM Android SDK, not served on Maven Central: only the members this project calls.
package io.openim.android.sdk.listener;

import io.openim.android.sdk.models.BlacklistInfo;
import io.openim.android.sdk.models.FriendApplicationInfo;
import io.openim.android.sdk.models.FriendInfo;

public interface OnFriendshipListener {

    default void onFriendApplicationAdded(FriendApplicationInfo info) {
    }

    default void onFriendApplicationDeleted(FriendApplicationInfo info) {
    }

    default void onFriendApplicationAccepted(FriendApplicationInfo info) {
    }

    default void onFriendApplicationRejected(FriendApplicationInfo info) {
    }

    default void onFriendAdded(FriendInfo info) {
    }

    default void onFriendDeleted(FriendInfo info) {
    }

    default void onFriendInfoChanged(FriendInfo info) {
    }

    default void onBlacklistAdded(BlacklistInfo info) {
    }

    default void onBlacklistDeleted(BlacklistInfo info) {
    }
}
