/*
 * Links the circle list view and presenter. Pages hold CircleListBean rows, and the view tells the
 * presenter which list to fetch.
 */
package com.evratix.thinksnsplus.modules.home.mine.circle;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.CircleListBean;

/**
 * 我的圈子：按页取当前用户加入或收藏的圈子
 */
public interface MineCircleListContract {

    /**
     * Besides the list view behaviour, the view supplies the flag that chooses the kind of list.
     */
    interface View extends ITSListView<CircleListBean, Presenter> {
        /**
         * true 为收藏的圈子，false 为加入的圈子
         */
        boolean isCollection();
    }

    interface Presenter extends ITSListPresenter<CircleListBean> {
    }
}
