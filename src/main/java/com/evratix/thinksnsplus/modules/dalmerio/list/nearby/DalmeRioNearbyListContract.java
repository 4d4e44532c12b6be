/*
 * Contract for the nearby-users list. The presenter receives follow and unfollow requests together
 * with the row index, and the view refreshes that single row by index.
 */
package com.evratix.thinksnsplus.modules.dalmerio.list.nearby;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * 附近的人列表
 */
public interface DalmeRioNearbyListContract {
    interface View extends IBaseView<Presenter> {
        /**
         * 关注状态改变后刷新该条
         */
        void upDateFollowFansState(int index);
    }

    interface Presenter extends IBaseTouristPresenter {
        /**
         * 关注该用户
         */
        void followUser(int index, UserInfoBean followFansBean);

        /**
         * 取消关注该用户
         */
        void cancleFollowUser(int index, UserInfoBean followFansBean);
    }
}
