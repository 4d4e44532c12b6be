/*
 * Wraps the OpenIM client singleton for the app. init starts the SDK with a connection callback,
 * initListener registers the user, message, friendship, conversation and group listeners, and
 * login and logout manage the session. Connection events and new-conversation lists are logged,
 * then passed to the one OPENIMConnecListener held in openimConnecListener when one is set. New
 * messages and the total unread count go out as EventBus posts under fixed string tags instead.
 * Each callback reads the listener field at the moment it fires, so the listener can be set,
 * swapped or cleared with setOpenimConnecListener at any time.
 */
package com.evratix.thinksnsplus.modules.openim;

import android.util.Log;

import com.evratix.thinksnsplus.base.AppApplication;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.listener.OnAdvanceMsgListener;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.listener.OnConnListener;
import io.openim.android.sdk.listener.OnConversationListener;
import io.openim.android.sdk.listener.OnFriendshipListener;
import io.openim.android.sdk.listener.OnGroupListener;
import io.openim.android.sdk.listener.OnUserListener;
import io.openim.android.sdk.models.BlacklistInfo;
import io.openim.android.sdk.models.ConversationInfo;
import io.openim.android.sdk.models.FriendApplicationInfo;
import io.openim.android.sdk.models.FriendInfo;
import io.openim.android.sdk.models.GroupApplicationInfo;
import io.openim.android.sdk.models.GroupInfo;
import io.openim.android.sdk.models.GroupMembersInfo;
import io.openim.android.sdk.models.KeyValue;
import io.openim.android.sdk.models.Message;
import io.openim.android.sdk.models.ReadReceiptInfo;
import io.openim.android.sdk.models.RevokedInfo;
import io.openim.android.sdk.models.UserInfo;
import io.openim.android.sdk.models.UsersOnlineStatus;

import java.util.List;

import org.simple.eventbus.EventBus;

public class OpenIMManage {

    private static final String TAG = "OpenIMManage";

    /**
     * Created once when the class loads and returned by getInstance. The field has the same name
     * as the class, so a bare OpenIMManage used as a value in this class means this field, not the
     * type.
     */
    private static final OpenIMManage OpenIMManage = new OpenIMManage();//当前类对象声明并初始化

    /**
     * The receiver for connection and new-conversation events. While it is null, those events are
     * still logged but go no further.
     */
    public OPENIMConnecListener openimConnecListener;

    public OpenIMManage() {

    }

    public static OpenIMManage getInstance() {
        return OpenIMManage;
    }

    /**
     * Gives the SDK the application context, its two server endpoints and the app's files
     * directory for local storage. The other arguments go through unchanged. Each callback in the
     * OnConnListener below logs the event first, then forwards it with the same arguments when a
     * listener is set.
     */
    public void init() {
        OpenIMClient.getInstance().initSDK(AppApplication.getContext(),
                2, "https://ims.app.example/im_api", "wss://ims.app.example/msg_gateway",
                AppApplication.getContext().getFilesDir().getAbsolutePath(), 6,
                true,
                null,
                false, new OnConnListener() {
                    @Override
                    public void onConnectFailed(long errCode, String errMsg) {
                        Log.d(TAG, "连接服务器失败(" + errMsg + ")");
                        if (getOpenimConnecListener() != null)
                            getOpenimConnecListener().onConnectFailed(errCode, errMsg);
                    }

                    @Override
                    public void onConnectSuccess() {
                        Log.d(TAG, "已经成功连接到服务器");
                        if (getOpenimConnecListener() != null)
                            getOpenimConnecListener().onConnectSuccess();
                    }

                    @Override
                    public void onConnecting() {
                        Log.d(TAG, "正在连接到服务器...");
                        if (getOpenimConnecListener() != null)
                            getOpenimConnecListener().onConnecting();
                    }

                    @Override
                    public void onKickedOffline() {
                        Log.d(TAG, "当前用户被踢下线");
                        if (getOpenimConnecListener() != null)
                            getOpenimConnecListener().onKickedOffline();
                    }

                    @Override
                    public void onUserTokenExpired() {
                        Log.d(TAG, "登录票据已经过期");
                        if (getOpenimConnecListener() != null)
                            getOpenimConnecListener().onUserTokenExpired();
                    }
                });
    }

    /**
     * Each call installs one anonymous listener on its manager. Of these, the conversation and
     * message listeners are the ones that pass events on, by forwarding or by EventBus posts.
     */
    public void initListener() {
        userListener();
        advanceMsgListener();
        friendshipListener();
        conversationListener();
        groupListeners();
    }

    /**
     * Logs out first when the client reports status 3, then logs in with the given user id and
     * token once that logout has succeeded.
     */
    public void login(String userId, String token) {
        // The logout call does not block, so login starts again from its onSuccess rather than
        // right away; a failed logout leaves the current session and logs in no one.
        if (OpenIMClient.getInstance().getLoginStatus() == 3) {
            OpenIMClient.getInstance().logout(new OnBase<String>() {
                @Override
                public void onError(int code, String error) {
                    Log.d(TAG, "logout===========onError");
                }

                @Override
                public void onSuccess(String data) {
                    Log.d(TAG, "logout===========onSuccess");
                    // This call reads the login status again. It reaches the plain login branch
                    // only once the client no longer reports status 3 after the logout.
                    login(userId, token);
                }
            });
            return;
        }

        // Reached directly when the status is anything but 3, or later from the logout callback.
        // Both outcomes are only logged, so a caller gets no result back from this method.
        OpenIMClient.getInstance().login(new OnBase<String>() {
            @Override
            public void onError(int code, String error) {
                Log.d(TAG, "OPENIM===========onError");
            }

            @Override
            public void onSuccess(String data) {
                Log.d(TAG, "OPENIM===========onSuccess");
            }
        }, userId, token);
    }

    /**
     * Acts only when the client reports status 3. In any other state it returns at once and no
     * callback runs. The result of the logout is only logged.
     */
    public void logout() {
        if (OpenIMClient.getInstance().getLoginStatus() == 3) {
            OpenIMClient.getInstance().logout(new OnBase<String>() {
                @Override
                public void onError(int code, String error) {
                    Log.d(TAG, "logout===========onError");
                }

                @Override
                public void onSuccess(String data) {
                    Log.d(TAG, "logout===========onSuccess");
                }
            });
        }
    }

    /**
     * 会话监听器
     */
    private void conversationListener() {
        OpenIMClient.getInstance().conversationManager.setOnConversationListener(new OnConversationListener() {
            @Override
            public void onSyncServerFailed() {

            }

            @Override
            public void onSyncServerFinish() {

            }

            @Override
            public void onSyncServerStart() {

            }

            @Override
            public void onNewConversation(List<ConversationInfo> list) {
                // Passes the SDK's list on as it arrives, with the same null check used for the
                // connection events.
                if (getOpenimConnecListener() != null)
                    getOpenimConnecListener().onNewConversation(list);
            }

            @Override
            public void onConversationChanged(List<ConversationInfo> list) {

            }

            @Override
            public void onTotalUnreadMessageCountChanged(int i) {
                // The int count is boxed and posted under this tag. Subscribers registered for the
                // tag with an Integer parameter receive it.
                EventBus.getDefault().post(i, "ONTOTALUNREADMESSAGECOUNTCHANGED");
            }
        });
    }

    /**
     * 好友管理监听器
     */
    private void friendshipListener() {
        OpenIMClient.getInstance().friendshipManager.setOnFriendshipListener(new OnFriendshipListener() {
            @Override
            public void onFriendApplicationAdded(FriendApplicationInfo friendApplicationInfo) {

            }

            @Override
            public void onFriendApplicationDeleted(FriendApplicationInfo friendApplicationInfo) {

            }

            @Override
            public void onFriendApplicationAccepted(FriendApplicationInfo friendApplicationInfo) {

            }

            @Override
            public void onFriendApplicationRejected(FriendApplicationInfo friendApplicationInfo) {

            }

            @Override
            public void onFriendAdded(FriendInfo friendInfo) {

            }

            @Override
            public void onFriendDeleted(FriendInfo friendInfo) {

            }

            @Override
            public void onFriendInfoChanged(FriendInfo friendInfo) {

            }

            @Override
            public void onBlacklistAdded(BlacklistInfo blacklistInfo) {

            }

            @Override
            public void onBlacklistDeleted(BlacklistInfo blacklistInfo) {

            }
        });
    }

    /**
     * 接收在线消息
     */
    private void advanceMsgListener() {
        OpenIMClient.getInstance().messageManager.setAdvancedMsgListener(new OnAdvanceMsgListener() {
            @Override
            public void onRecvNewMessage(Message message) {   //接收新消息
                // Each new message is posted under this tag as the SDK's own Message object. Every
                // subscriber for the tag therefore gets the same instance.
                EventBus.getDefault().post(message, "ONRECVNEWMESSAGE");
            }

            @Override
            public void onMsgDeleted(Message message) {

            }

            @Override
            public void onRecvC2CReadReceipt(List<ReadReceiptInfo> list) {
                // Read receipts for one-to-one chats are only logged here, under a fixed tag, and
                // are not forwarded.
                Log.d("==========", "onRecvC2CReadReceipt====================");
            }

            @Override
            public void onRecvGroupMessageReadReceipt(List<ReadReceiptInfo> list) {

            }

            @Override
            public void onRecvOfflineNewMessage(List<Message> list) {

            }

            @Override
            public void onRecvMessageRevokedV2(RevokedInfo revokedInfo) {

            }

            @Override
            public void onRecvMessageExtensionsChanged(String s, List<KeyValue> list) {

            }

            @Override
            public void onRecvMessageExtensionsDeleted(String s, List<String> list) {

            }

            @Override
            public void onRecvMessageExtensionsAdded(String s, List<KeyValue> list) {

            }
        });
    }

    /**
     * 群组监听器
     */
    private void groupListeners() {
        OpenIMClient.getInstance().groupManager.setOnGroupListener(new OnGroupListener() {
            @Override
            public void onJoinedGroupAdded(GroupInfo groupInfo) {

            }

            @Override
            public void onJoinedGroupDeleted(GroupInfo groupInfo) {

            }

            @Override
            public void onGroupMemberAdded(GroupMembersInfo groupMembersInfo) {

            }

            @Override
            public void onGroupMemberDeleted(GroupMembersInfo groupMembersInfo) {

            }

            @Override
            public void onGroupApplicationAdded(GroupApplicationInfo groupApplicationInfo) {

            }

            @Override
            public void onGroupApplicationAccepted(GroupApplicationInfo groupApplicationInfo) {

            }

            @Override
            public void onGroupApplicationRejected(GroupApplicationInfo groupApplicationInfo) {

            }

            @Override
            public void onGroupInfoChanged(GroupInfo groupInfo) {

            }

            @Override
            public void onGroupMemberInfoChanged(GroupMembersInfo groupMembersInfo) {

            }

            @Override
            public void onGroupApplicationDeleted(GroupApplicationInfo groupApplicationInfo) {

            }

            @Override
            public void onGroupDismissed(GroupInfo groupInfo) {

            }
        });
    }

    /**
     * 用户监听器
     */
    private void userListener() {
        OpenIMClient.getInstance().userInfoManager.setOnUserListener(new OnUserListener() {
            @Override
            public void onSelfInfoUpdated(UserInfo userInfo) {

            }

            @Override
            public void onUserStatusChanged(UsersOnlineStatus usersOnlineStatus) {

            }
        });
    }


    /**
     * Every forwarding callback goes through this getter, so it always sees the listener that is
     * current when the event fires.
     */
    public OPENIMConnecListener getOpenimConnecListener() {
        return openimConnecListener;
    }

    /**
     * Replaces any earlier listener. Passing null stops forwarding, while logging carries on.
     */
    public void setOpenimConnecListener(OPENIMConnecListener openimConnecListener) {
        this.openimConnecListener = openimConnecListener;
    }
}
