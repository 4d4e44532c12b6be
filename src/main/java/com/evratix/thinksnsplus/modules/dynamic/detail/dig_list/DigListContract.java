/*
 * Contract for the list of users who liked a dynamic. The view supplies the dynamic id for the
 * presenter's request, and the presenter takes a tapped user to follow or unfollow.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail.dig_list;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.DynamicDigListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * 动态点赞的人列表
 */
public interface DigListContract {
    interface View extends ITSListView<DynamicDigListBean, Presenter> {
        /**
         * 被点赞的动态 id
         */
        Long getDynamicId();

        void refreshData();
    }

    interface Presenter extends ITSListPresenter<DynamicDigListBean> {
        void handleFollowUser(UserInfoBean userInfoBean);
    }
}
