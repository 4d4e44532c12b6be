/*
 * Contract for the activity list. Through the View methods the presenter learns which list to
 * load: search with keywords, collected activities, one user's activities, or a category.
 */
package com.evratix.thinksnsplus.modules.activities.list;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean;

/**
 * 活动列表：按分类与定位、搜索、收藏或某个用户发布的
 */
public interface ActivitiesListContract {

    interface View extends ITSListView<ActivitiesBean, Presenter> {
        /**
         * 是否是搜索列表
         */
        boolean isSearch();

        String getCurrenKeyWords();

        /**
         * 是否是收藏的活动
         */
        boolean isCollect();

        /**
         * 是否在看某个用户发布的活动
         */
        boolean isLookUser();

        /**
         * Id of the user whose activities are listed; ActivitiesListFragment treats a value above
         * 0 as that mode.
         */
        long getCurrenUserId();

        /**
         * @return 分类 id，-1 为全部分类
         */
        long getActivitiesCategoreId();
    }

    interface Presenter extends ITSListPresenter<ActivitiesBean> {
    }
}
