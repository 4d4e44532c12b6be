package com.evratix.thinksnsplus.modules.home.message.messageLikePlus;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.UserNoticeBean;
import com.evratix.thinksnsplus.data.beans.UserNoticeContainerBean;

/**
 * 收到的赞
 */
public interface MessageLikePlusContract {

    interface View extends ITSListView<UserNoticeBean, Presenter> {
        /**
         * A paid part of a liked dynamic was bought.
         */
        void paySuccess();
    }

    interface Presenter extends ITSListPresenter<UserNoticeBean> {
        /**
         * The last page loaded, whose next link drives load-more.
         */
        UserNoticeContainerBean getCurrentUserNoticeContainerBean();

        /**
         * Buys the paid part (note nodeId) of the dynamic in row position.
         */
        void payNote(int position, long amount, int isFree, int nodeId, boolean node);
    }
}
