/*
 * Declares the view and presenter pair for one user ranking list: the view supplies the ranking
 * type and an optional parent callback, and the presenter fills the list from the network.
 */
package com.evratix.thinksnsplus.modules.rank.user;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.home.find.circle.list.CircleRankListFragment;

/**
 * 用户排行：按榜单类型取一页排行
 */
public interface UserRankListContract {

    interface View extends ITSListView<UserInfoBean, Presenter> {
        /**
         * 榜单类型，如 "24hours"、"city"
         */
        String getPageType();

        /**
         * 父页面的加载回调，可能为 null
         */
        CircleRankListFragment.onDataLoadedListener getOnloadListener();
    }

    interface Presenter extends ITSListPresenter<UserInfoBean> {
    }
}
