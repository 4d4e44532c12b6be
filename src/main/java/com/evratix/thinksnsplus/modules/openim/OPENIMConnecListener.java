package com.evratix.thinksnsplus.modules.openim;

import io.openim.android.sdk.models.ConversationInfo;

import java.util.List;

/**
 * Receives connection state changes and new conversations forwarded by OpenIMManage. Only one
 * listener is held at a time.
 */
public interface OPENIMConnecListener {
    /**
     * 连接服务器失败
     *
     * @param errCode
     * @param errMsg
     */
    void onConnectFailed(long errCode, String errMsg);

    /**
     * 已经成功连接到服务器
     */
    void onConnectSuccess();

    /**
     * 正在连接到服务器
     */
    void onConnecting();


    /**
     * 有新会话
     *
     * @param conversationInfoList 新会话列表
     */
    void onNewConversation(List<ConversationInfo> conversationInfoList);


    /**
     * 当前用户已经被踢下线
     */
    void onKickedOffline();

    /**
     * 登录票据已经过期
     */
    void onUserTokenExpired();
}
