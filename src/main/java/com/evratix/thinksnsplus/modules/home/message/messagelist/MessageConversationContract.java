/*
 * Defines the view and presenter contract for the conversation list. The presenter exposes one
 * bean per top message row, and the view receives those beans through update methods with matching
 * names.
 */
package com.evratix.thinksnsplus.modules.home.message.messagelist;

import com.evratix.baseproject.base.BaseListBean;
import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.MessageItemBean;

/**
 * 消息会话列表：顶部的系统、评论、赞、课程订单、@ 消息项，下面是会话
 */
public interface MessageConversationContract {

    interface View<P extends Presenter<T>, T extends BaseListBean> extends ITSListView<T, P> {
        void updateCommnetItemData(MessageItemBean commnetMessage);

        void updateLikeItemData(MessageItemBean likeMessage);

        void updateOrderItemData(MessageItemBean bean);

        void updateSystemMsgItemData(MessageItemBean systemMsg);
    }

    interface Presenter<T extends BaseListBean> extends ITSListPresenter<T> {
        /** 刷新顶部消息项（未读通知） */
        void handleFlushMessage();

        /** 刷新会话的已读状态 */
        void refreshConversationReadMessage();

        /**
         * In MessageConversationPresenter these getters return the same bean instance on every
         * call. A change made through one holder is therefore seen by every other holder of that
         * bean.
         */
        MessageItemBean updateSystemMsgItemData();

        MessageItemBean updateCommnetItemData();

        MessageItemBean updateLikeItemData();

        MessageItemBean updateOrderItemData();

        MessageItemBean updateAtMsgItemData();
    }
}
