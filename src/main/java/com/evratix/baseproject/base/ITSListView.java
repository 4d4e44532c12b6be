/*
 * This is the contract a list screen implements so its presenter can hand over pages from the
 * network or the cache, report errors, end the refresh state, and read back the shown items and
 * the cursor for the next page.
 */
package com.evratix.baseproject.base;

import com.evratix.common.mvp.i.IBaseView;

import java.util.List;

/**
 * View of a refreshable, pageable list.
 */
public interface ITSListView<T extends BaseListBean, P extends ITSListPresenter<T>> extends IBaseView<P>, IITSListView {

    void onNetResponseSuccess(List<T> data, boolean isLoadMore);

    void onCacheResponseSuccess(List<T> data, boolean isLoadMore);

    void onResponseError(Throwable throwable, boolean isLoadMore);

    void hideRefreshState(boolean isLoadMore, boolean isSuccess);

    List<T> getListDatas();

    void refreshData();

    void refreshData(int index);

    void refreshRangeData(int startIndex, int count);

    void startRefrsh();

    int getPage();

    Long getMaxId(List<T> data);
}
