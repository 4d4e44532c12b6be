// Stand-in for the OpenIM Android SDK, not served on Maven Central: only the members this project calls.
// There is no chat server: calls answer through their callbacks with empty results or the error "not connected".
package io.openim.android.sdk.manager;

import java.util.ArrayList;
import java.util.List;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.listener.OnGroupListener;
import io.openim.android.sdk.models.GroupInfo;

public class GroupManager {

    private OnGroupListener listener;

    public void setOnGroupListener(OnGroupListener listener) {
        this.listener = listener;
    }

    public void getGroupsInfo(OnBase<List<GroupInfo>> base, List<String> groupIDList) {
        base.onSuccess(new ArrayList<>());
    }

    public void joinGroup(OnBase<String> base, String gid, String reason, int joinSource) {
        base.onError(OpenIMClient.ERR_NOT_CONNECTED, OpenIMClient.NOT_CONNECTED);
    }

    public void createGroup(List<String> memberUserIDs, List<String> adminUserIDs, GroupInfo groupInfo, String ownerUserID,
                            OnBase<GroupInfo> base) {
        base.onError(OpenIMClient.ERR_NOT_CONNECTED, OpenIMClient.NOT_CONNECTED);
    }

    public void transferGroupOwner(OnBase<String> base, String gid, String uid) {
        base.onError(OpenIMClient.ERR_NOT_CONNECTED, OpenIMClient.NOT_CONNECTED);
    }
}
