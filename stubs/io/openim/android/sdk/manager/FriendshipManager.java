// Stand-in for the OpenIM Android SDK, not served on Maven Central: only the members this project calls.
// There is no chat server: calls answer through their callbacks with empty results or the error "not connected".
package io.openim.android.sdk.manager;

import java.util.ArrayList;
import java.util.List;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.listener.OnFriendshipListener;
import io.openim.android.sdk.models.UserInfo;

public class FriendshipManager {

    private OnFriendshipListener listener;

    public void setOnFriendshipListener(OnFriendshipListener listener) {
        this.listener = listener;
    }

    public void getBlacklist(OnBase<List<UserInfo>> base) {
        base.onSuccess(new ArrayList<>());
    }

    public void removeBlacklist(OnBase<String> base, String uid) {
        base.onError(OpenIMClient.ERR_NOT_CONNECTED, OpenIMClient.NOT_CONNECTED);
    }
}
