/*
 * Pairs the view and presenter interfaces for the comment notices list. Both only fix the item
 * type to UserNoticeBean.
 */
package com.evratix.thinksnsplus.modules.home.message.messagecomment;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.UserNoticeBean;

/**
 * 收到的评论
 */
public interface MessageCommentContract {

    interface View extends ITSListView<UserNoticeBean, Presenter> {
    }

    interface Presenter extends ITSListPresenter<UserNoticeBean> {
    }
}
