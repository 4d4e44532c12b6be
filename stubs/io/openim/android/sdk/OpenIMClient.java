// Stand-in for the OpenIM Android SDK, not served on Maven Central: only the members this project calls.
// There is no chat server: calls answer through their callbacks with empty results or the error "not connected".
package io.openim.android.sdk;

import android.content.Context;

import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.listener.OnConnListener;
import io.openim.android.sdk.manager.ConversationManager;
import io.openim.android.sdk.manager.FriendshipManager;
import io.openim.android.sdk.manager.GroupManager;
import io.openim.android.sdk.manager.MessageManager;
import io.openim.android.sdk.manager.UserInfoManager;

public class OpenIMClient {

    /** Error code of every call that needs the server. */
    public static final int ERR_NOT_CONNECTED = 10000;
    public static final String NOT_CONNECTED = "not connected";

    /** Login status: 1 logged out, 2 logging in, 3 logged in. */
    private static final int LOGOUT = 1;

    private static final OpenIMClient INSTANCE = new OpenIMClient();

    public final ConversationManager conversationManager = new ConversationManager();
    public final FriendshipManager friendshipManager = new FriendshipManager();
    public final GroupManager groupManager = new GroupManager();
    public final MessageManager messageManager = new MessageManager();
    public final UserInfoManager userInfoManager = new UserInfoManager();

    private OnConnListener connListener;

    public static OpenIMClient getInstance() {
        return INSTANCE;
    }

    public boolean initSDK(Context context, int platform, String apiUrl, String wsUrl, String storageDir, int logLevel,
                           boolean isLogStandardOutput, String logFilePath, boolean isExternalExtensions,
                           OnConnListener listener) {
        connListener = listener;
        return true;
    }

    public void login(OnBase<String> base, String uid, String token) {
        if (connListener != null) {
            connListener.onConnecting();
            connListener.onConnectFailed(ERR_NOT_CONNECTED, NOT_CONNECTED);
        }
        base.onError(ERR_NOT_CONNECTED, NOT_CONNECTED);
    }

    public void logout(OnBase<String> base) {
        base.onError(ERR_NOT_CONNECTED, NOT_CONNECTED);
    }

    public int getLoginStatus() {
        return LOGOUT;
    }
}
