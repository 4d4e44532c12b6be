/*
 * Reads, saves and clears search history through the local GreenDao store. It asks the view for
 * the history type on every call, so each operation follows the view's current type.
 */
package com.evratix.thinksnsplus.modules.search.history;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl;

import javax.inject.Inject;

/**
 * 搜索历史：按类型读取、保存、清空本地记录
 */
public class SearchHistoryPresenter extends AppBasePresenter<SearchHistoryContract.View>
        implements SearchHistoryContract.Presenter {

    private SearchHistoryBeanGreenDaoImpl mSearchHistoryBeanGreenDao;

    @Inject
    public SearchHistoryPresenter(SearchHistoryContract.View rootView,
                                  SearchHistoryBeanGreenDaoImpl searchHistoryBeanGreenDao) {
        super(rootView);
        mSearchHistoryBeanGreenDao = searchHistoryBeanGreenDao;
    }

    @Override
    public void getSearchHistory() {
        mRootView.showHistory(mSearchHistoryBeanGreenDao.getHistoryListByType(mRootView.getSearchHistoryType()));
    }

    @Override
    public void saveSearchHistory(String content) {
        // Saving does not refresh the view; the new entry appears only after a later
        // getSearchHistory call.
        mSearchHistoryBeanGreenDao.saveHistoryDataByType(content, mRootView.getSearchHistoryType());
    }

    @Override
    public void cleanHistory() {
        // The whole table is cleared, then the list is reloaded so the view shows the result at
        // once.
        mSearchHistoryBeanGreenDao.clearTable();
        getSearchHistory();
    }
}
