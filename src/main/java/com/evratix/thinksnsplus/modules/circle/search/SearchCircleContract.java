/*
 * Adds one hook to the shared list contract: the presenter pulls the current keyword from the view
 * when it makes a request, instead of receiving it as an argument.
 */
package com.evratix.thinksnsplus.modules.circle.search;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.CircleListBean;

/**
 * 搜索圈子：按关键字分页查圈子
 */
public interface SearchCircleContract {

    interface View extends ITSListView<CircleListBean, Presenter> {
        /**
         * 当前搜索的关键字
         */
        String getSearchKeyWords();
    }

    interface Presenter extends ITSListPresenter<CircleListBean> {
    }
}
