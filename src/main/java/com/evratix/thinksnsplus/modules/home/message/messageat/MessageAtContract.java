/*
 * Pairs the view and presenter interfaces for the mentions list. Both only fix the item type to
 * UserNoticeBean and add no methods.
 */
package com.evratix.thinksnsplus.modules.home.message.messageat;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.UserNoticeBean;

/**
 * @我的消息
 */
public interface MessageAtContract {

    interface View extends ITSListView<UserNoticeBean, Presenter> {
    }

    interface Presenter extends ITSListPresenter<UserNoticeBean> {
    }
}
