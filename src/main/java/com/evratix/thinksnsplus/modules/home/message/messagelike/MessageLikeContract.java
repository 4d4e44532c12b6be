/*
 * Pairs the view and presenter interfaces for the likes list. Both only fix the item type to
 * UserNoticeBean.
 */
package com.evratix.thinksnsplus.modules.home.message.messagelike;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.UserNoticeBean;

/**
 * 收到的赞
 */
public interface MessageLikeContract {

    interface View extends ITSListView<UserNoticeBean, Presenter> {
    }

    interface Presenter extends ITSListPresenter<UserNoticeBean> {
    }
}
