/*
 * Pairs the search history view and presenter: the presenter reads the history type from the view
 * and sends loaded lists back through showHistory, while the view asks it to load, save or clear.
 */
package com.evratix.thinksnsplus.modules.search.history;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.SearchHistoryBean;

import java.util.List;

public interface SearchHistoryContract {
    interface View extends IBaseView<Presenter> {
        /**
         * 历史记录类型，见 SearchModel
         */
        int getSearchHistoryType();

        void showHistory(List<SearchHistoryBean> data);
    }

    interface Presenter extends IBasePresenter {
        void getSearchHistory();

        void saveSearchHistory(String content);

        void cleanHistory();
    }
}
