/*
 * Pairs a user list view, which reports the page type and user id, with a list presenter that also
 * handles a follow action on one user.
 */
package com.evratix.thinksnsplus.modules.follow_fans;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public interface FollowFansListContract {
    interface View extends ITSListView<UserInfoBean, Presenter> {
        /**
         * 页面类型，见 FollowFansListFragment 常量
         */
        int getPageType();

        long getUserId();

        /**
         * Called by the presenter after a follow action succeeds.
         */
        void refreshData();
    }

    interface Presenter extends ITSListPresenter<UserInfoBean> {
        void handleFollowUser(UserInfoBean userInfoBean);
    }
}
