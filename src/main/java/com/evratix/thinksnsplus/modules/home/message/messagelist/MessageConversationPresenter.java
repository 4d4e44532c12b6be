/*
 * Presenter for the conversation list. It keeps five fixed row beans and hands four of them to the
 * view whenever an unread-notification request succeeds. A network refresh is served by cleaning
 * the view's own list rather than by requesting conversations. Cache requests always report null,
 * and saving does nothing.
 */
package com.evratix.thinksnsplus.modules.home.message.messagelist;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.MessageItemBean;
import com.evratix.thinksnsplus.data.beans.MessageItemBeanV2;
import com.evratix.thinksnsplus.data.beans.UnReadNotificaitonBeanV2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * 消息会话列表：未读通知刷新顶部的消息项；会话来自聊天服务
 */
@FragmentScoped
public class MessageConversationPresenter extends AppBasePresenter<MessageConversationContract.View<MessageConversationContract.Presenter<MessageItemBeanV2>, MessageItemBeanV2>>
        implements MessageConversationContract.Presenter<MessageItemBeanV2> {

    /**
     * These beans are final and created once per presenter, so the view and the getters below
     * always share the same five objects. handleFlushMessage does not pass the at-message bean.
     */
    private final MessageItemBean mSystemMsgItem = new MessageItemBean();
    private final MessageItemBean mCommentItem = new MessageItemBean();
    private final MessageItemBean mLikeItem = new MessageItemBean();
    private final MessageItemBean mOrderItem = new MessageItemBean();
    private final MessageItemBean mAtMsgItem = new MessageItemBean();

    @Inject
    public MessageConversationPresenter(MessageConversationContract.View<MessageConversationContract.Presenter<MessageItemBeanV2>, MessageItemBeanV2> rootView) {
        super(rootView);
    }

    /**
     * 会话列表数据处理：去掉空的会话
     */
    @SuppressWarnings("unchecked")
    public static void processConversationList(List list) {
        // removeAll with a singleton of null removes every null, not just the first. For example,
        // [a, null, b, null] becomes [a, b]. The list is changed in place, so it must be
        // modifiable.
        list.removeAll(Collections.singleton(null));
    }

    @Override
    public void handleFlushMessage() {
        addSubscrebe(getUserInfoRepository().getUnreadNotificationData()
                .subscribe(new BaseSubscribeForV2<UnReadNotificaitonBeanV2>() {
                    @Override
                    public void onSuccess(UnReadNotificaitonBeanV2 data) {
                        // The returned data is not read. The same four beans are pushed to the
                        // view on each success, and failure callbacks keep their
                        // BaseSubscribeForV2 behavior.
                        mRootView.updateSystemMsgItemData(mSystemMsgItem);
                        mRootView.updateCommnetItemData(mCommentItem);
                        mRootView.updateLikeItemData(mLikeItem);
                        mRootView.updateOrderItemData(mOrderItem);
                    }
                }));
    }

    @Override
    public void refreshConversationReadMessage() {
        mRootView.refreshData();
    }

    @Override
    public MessageItemBean updateSystemMsgItemData() {
        return mSystemMsgItem;
    }

    @Override
    public MessageItemBean updateCommnetItemData() {
        return mCommentItem;
    }

    @Override
    public MessageItemBean updateLikeItemData() {
        return mLikeItem;
    }

    @Override
    public MessageItemBean updateOrderItemData() {
        return mOrderItem;
    }

    @Override
    public MessageItemBean updateAtMsgItemData() {
        return mAtMsgItem;
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // 会话由聊天服务推送到列表里，刷新时整理现有的会话
        List<MessageItemBeanV2> conversations = new ArrayList<>(mRootView.getListDatas());
        // The nulls are removed from a copy of the view's list, so the view's data is untouched
        // until onNetResponseSuccess delivers the cleaned list. maxId is not used.
        processConversationList(conversations);
        mRootView.onNetResponseSuccess(conversations, isLoadMore);
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<MessageItemBeanV2> data, boolean isLoadMore) {
        return true;
    }
}
