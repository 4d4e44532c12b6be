/*
 * MVP contract for the circle ranking list. The view supplies the ranking type and the parent's
 * callback and accepts my circles; the presenter is the shared list presenter.
 */
package com.evratix.thinksnsplus.modules.home.find.circle.list;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.circle_rank.CircleRankListBean;

import java.util.List;

/**
 * 圈子排行：按榜单类型取一页排行，同时返回我的圈子
 */
public interface CircleRankListContract {

    interface View extends ITSListView<CircleRankListBean, Presenter> {
        /**
         * 榜单类型，如 "24hours"、"city"
         */
        String getPageType();

        /**
         * 父页面的加载回调，可能为 null
         */
        CircleRankListFragment.onDataLoadedListener getOnloadListener();

        /**
         * 我的圈子
         */
        void updateMyCatList(List<CircleRankListBean> data);
    }

    /**
     * It adds nothing to the generic list presenter.
     */
    interface Presenter extends ITSListPresenter<CircleRankListBean> {
    }
}
