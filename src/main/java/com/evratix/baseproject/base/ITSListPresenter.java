package com.evratix.baseproject.base;

import java.util.List;

/**
 * Presenter of a refreshable, pageable list.
 */
public interface ITSListPresenter<T extends BaseListBean> extends IBaseTouristPresenter {

    /**
     * @param maxId      the cursor of the page to load (TSListFragment.DEFAULT_PAGE_MAX_ID for the first)
     * @param isLoadMore true when appending the next page
     */
    void requestNetData(Long maxId, boolean isLoadMore);

    void requestCacheData(Long maxId, boolean isLoadMore);

    /**
     * Stores a loaded page in the local cache.
     */
    boolean insertOrUpdateData(List<T> data, boolean isLoadMore);

    /**
     * Tells the presenter whether its list page is the one shown (a tab of a view pager).
     */
    default void setUserVisibleHint(boolean isVisibleToUser) {
    }
}
