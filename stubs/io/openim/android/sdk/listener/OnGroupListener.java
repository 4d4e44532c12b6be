// Stand-in for the OpenIM Android SDK, not served on Maven Central: only the members this project calls.
package io.openim.android.sdk.listener;

import io.openim.android.sdk.models.GroupApplicationInfo;
import io.openim.android.sdk.models.GroupInfo;
import io.openim.android.sdk.models.GroupMembersInfo;

public interface OnGroupListener {

    default void onJoinedGroupAdded(GroupInfo info) {
    }

    default void onJoinedGroupDeleted(GroupInfo info) {
    }

    default void onGroupMemberAdded(GroupMembersInfo info) {
    }

    default void onGroupMemberDeleted(GroupMembersInfo info) {
    }

    default void onGroupApplicationAdded(GroupApplicationInfo info) {
    }

    default void onGroupApplicationAccepted(GroupApplicationInfo info) {
    }

    default void onGroupApplicationRejected(GroupApplicationInfo info) {
    }

    default void onGroupInfoChanged(GroupInfo info) {
    }

    default void onGroupMemberInfoChanged(GroupMembersInfo info) {
    }

    default void onGroupApplicationDeleted(GroupApplicationInfo info) {
    }

    default void onGroupDismissed(GroupInfo info) {
    }
}
