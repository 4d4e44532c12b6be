// Stand-in for the OpenIM Android SDK, not served on Maven Central: only the members this project calls.
// There is no chat server: calls answer through their callbacks with empty results or the error "not connected".
package io.openim.android.sdk.manager;

import java.util.ArrayList;
import java.util.List;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.listener.OnConversationListener;
import io.openim.android.sdk.models.ConversationInfo;

public class ConversationManager {

    private OnConversationListener listener;

    public void setOnConversationListener(OnConversationListener listener) {
        this.listener = listener;
    }

    public void getAllConversationList(OnBase<List<ConversationInfo>> base) {
        base.onSuccess(new ArrayList<>());
    }

    public void getOneConversation(OnBase<ConversationInfo> base, String sourceId, long sessionType) {
        base.onError(OpenIMClient.ERR_NOT_CONNECTED, OpenIMClient.NOT_CONNECTED);
    }

    public void deleteConversationAndDeleteAllMsg(OnBase<String> base, String conversationID) {
        base.onError(OpenIMClient.ERR_NOT_CONNECTED, OpenIMClient.NOT_CONNECTED);
    }
}
