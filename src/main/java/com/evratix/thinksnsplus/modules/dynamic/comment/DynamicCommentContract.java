/*
 * Pairs a paged comment list view with its presenter. The view supplies the feed whose comments
 * are shown and receives a callback once a comment has been sent or deleted. The presenter adds
 * sendComment and deleteComment to the base list operations.
 */
package com.evratix.thinksnsplus.modules.dynamic.comment;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;

/**
 * 动态的评论列表（底部弹出）：看评论、发评论、回复、删自己的评论
 */
public interface DynamicCommentContract {

    interface View extends ITSListView<DynamicCommentBean, Presenter> {
        /**
         * 当前显示评论的动态
         */
        DynamicDetailBean getCurrentDynamic();

        void onCommentSent(DynamicCommentBean comment);

        void onCommentDeleted(DynamicCommentBean comment);
    }

    interface Presenter extends ITSListPresenter<DynamicCommentBean> {
        /**
         * @param replyUserId 被回复的用户，0 为直接评论动态
         */
        void sendComment(String body, long replyUserId);

        void deleteComment(DynamicCommentBean comment);
    }
}
