package com.evratix.baseproject.base;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.R;
import com.evratix.baseproject.widget.EmptyView;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.recycleviewdecoration.LinearDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * A refreshable list screen. Pull-to-refresh asks the presenter for the first page
 * (DEFAULT_PAGE_MAX_ID), load-more for the page after the last item (getMaxId of the list, or
 * getPage for page-numbered lists). A short page ends load-more; an empty first page or a failed
 * first load shows the empty view, which reloads on a tap.
 */
public abstract class TSListFragment<P extends ITSListPresenter<T>, T extends BaseListBean> extends TSFragment<P>
        implements ITSListView<T, P>, OnRefreshLoadMoreListener, MultiItemTypeAdapter.OnItemClickListener {

    public static final int DEFAULT_PAGE_SIZE = 15;
    public static final Long DEFAULT_PAGE_MAX_ID = 0L;
    public static final int DEFAULT_PAGE = 1;
    /**
     * EmptyView states: the load failed (a tap reloads), or there is no data.
     */
    protected static final int EMPTY_STATE_ERROR = 1;
    protected static final int EMPTY_STATE_NO_DATA = 2;

    protected View mRlListContainer;
    protected SmartRefreshLayout mRefreshlayout;
    protected RecyclerView mRvList;
    protected EmptyView mEmptyView;
    protected RecyclerView.Adapter mAdapter;
    protected HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    protected List<T> mListDatas = new ArrayList<>();
    protected int mPage = DEFAULT_PAGE;
    private boolean mIsDataLoaded;
    /** A refresh asked for before the presenter was injected (some lists inject it off the main thread). */
    private volatile boolean mRefreshWhenInjected;

    @Override
    public int getBodyLayoutId() {
        return R.layout.ts_fragment_list;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        mRlListContainer = rootView.findViewById(R.id.rl_list_container);
        mRefreshlayout = rootView.findViewById(R.id.refreshlayout);
        mRvList = rootView.findViewById(R.id.swipe_target);
        mEmptyView = rootView.findViewById(R.id.empty_view);

        mRvList.setLayoutManager(getLayoutManager());
        mRvList.setHasFixedSize(sethasFixedSize());
        RecyclerView.ItemDecoration itemDecoration = getItemDecoration();
        if (itemDecoration != null) {
            mRvList.addItemDecoration(itemDecoration);
        }
        mAdapter = getAdapter();
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(mAdapter);
        mRvList.setAdapter(mHeaderAndFooterWrapper);

        mRefreshlayout.setEnableRefresh(isRefreshEnable());
        mRefreshlayout.setEnableLoadMore(isLoadingMoreEnable());
        mRefreshlayout.setOnRefreshLoadMoreListener(this);

        mEmptyView.setErrorImag(setEmptView());
        mEmptyView.setNeedTextTip(true);
        mEmptyView.setOnClickListener(v -> {
            if (emptyViewEnableClick()) {
                onEmptyViewClick();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        if (!isLayzLoad() || getUserVisibleHint()) {
            loadFirstData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isLayzLoad() && mPresenter != null && mRvList != null) {
            loadFirstData();
        }
    }

    private void loadFirstData() {
        if (mIsDataLoaded || mPresenter == null) {
            return;
        }
        mIsDataLoaded = true;
        if (isNeedRefreshDataWhenComeIn()) {
            startRefrsh();
        } else {
            requestCacheData(DEFAULT_PAGE_MAX_ID, false);
        }
    }

    /*-------------------- hooks --------------------*/

    /**
     * @return the adapter of the list, over mListDatas
     */
    public abstract RecyclerView.Adapter getAdapter();

    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    /**
     * @return space under each item, in dp
     */
    public float getItemDecorationSpacing() {
        return 0.5f;
    }

    public RecyclerView.ItemDecoration getItemDecoration() {
        return new LinearDecoration(0, ConvertUtils.dp2px(getContext(), getItemDecorationSpacing()), 0, 0);
    }

    public boolean sethasFixedSize() {
        return false;
    }

    public boolean isRefreshEnable() {
        return true;
    }

    public boolean isLoadingMoreEnable() {
        return true;
    }

    /**
     * @return true to load from the server on entry; false to show the cache first
     */
    public boolean isNeedRefreshDataWhenComeIn() {
        return false;
    }

    /**
     * @return true to load from the server when the cache is empty
     */
    public boolean isNeedRequestNetDataWhenCacheDataNull() {
        return false;
    }

    /**
     * @return true to load the first page only once the page becomes visible
     */
    public boolean isLayzLoad() {
        return false;
    }

    /**
     * @return true to keep showing the refresh animation on entry
     */
    public boolean isNeedRefreshAnimation() {
        return true;
    }

    /**
     * 列表底部"加载更多 / 没有更多"提示（刷新控件的 footer）的背景
     */
    public void setLoadMorNodataTipBackground(int colorRes) {
        for (int i = 0; i < mRefreshlayout.getChildCount(); i++) {
            View child = mRefreshlayout.getChildAt(i);
            if (child instanceof RefreshFooter) {
                child.setBackgroundResource(colorRes);
            }
        }
    }

    /**
     * @return true to show "no more" when the last page was short
     */
    public boolean showNoMoreData() {
        return true;
    }

    /**
     * @return true to show a snack error (not the empty view) when a refresh of a non-empty list fails
     */
    public boolean showTipNotEmptyView() {
        return true;
    }

    public boolean emptyViewEnableClick() {
        return true;
    }

    /**
     * @return image of the empty view
     */
    public int setEmptView() {
        return 0;
    }

    /**
     * @return text of the empty view when there is no data
     */
    public String setEmptViewErrorMsg() {
        return getString(R.string.ts_empty_data);
    }

    /**
     * @return the number of items of a full page
     */
    protected int getPagesize() {
        return DEFAULT_PAGE_SIZE;
    }

    /**
     * The empty view was tapped: load the first page again.
     */
    public void onEmptyViewClick() {
        mEmptyView.setVisibility(View.GONE);
        startRefrsh();
    }

    /*-------------------- refresh / load more --------------------*/

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (mPresenter == null) {
            // the presenter is still being injected off the main thread: refresh once it is set
            mRefreshWhenInjected = true;
            refreshLayout.finishRefresh();
            return;
        }
        mPage = DEFAULT_PAGE;
        requestNetData(DEFAULT_PAGE_MAX_ID, false);
    }

    @Override
    public void setPresenter(P presenter) {
        super.setPresenter(presenter);
        if (mRefreshWhenInjected && mRefreshlayout != null) {
            mRefreshWhenInjected = false;
            mRefreshlayout.post(() -> autoRefresh(0));
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mPage++;
        requestNetData(getMaxId(mListDatas), true);
    }

    /**
     * Asks the presenter for the cached first page; subclasses may answer it themselves.
     */
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        mPresenter.requestCacheData(maxId, isLoadMore);
    }

    /**
     * Asks the presenter for a page; subclasses may hold requests back.
     */
    public void requestNetData(Long maxId, boolean isLoadMore) {
        mPresenter.requestNetData(maxId, isLoadMore);
    }

    public void autoRefresh() {
        startRefrsh();
    }

    /**
     * Starts the pull-to-refresh after delayed ms.
     *
     * @return false when there is no refresh layout to refresh
     */
    public boolean autoRefresh(int delayed) {
        if (mRefreshlayout == null) {
            return false;
        }
        if (!mRefreshlayout.autoRefresh(delayed)) {
            onRefresh(mRefreshlayout);
        }
        return true;
    }

    @Override
    public void startRefrsh() {
        if (mRefreshlayout == null) {
            return;
        }
        if (!isNeedRefreshAnimation() || !mRefreshlayout.autoRefresh()) {
            onRefresh(mRefreshlayout);
        }
    }

    @Override
    public int getPage() {
        return mPage;
    }

    /**
     * @return the cursor of the page after data: the max id of its last item
     */
    @Override
    public Long getMaxId(@NonNull List<T> data) {
        if (data.isEmpty()) {
            return DEFAULT_PAGE_MAX_ID;
        }
        return data.get(data.size() - 1).getMaxId();
    }

    @Override
    public List<T> getListDatas() {
        return mListDatas;
    }

    /**
     * A page from the server; null counts as an empty page.
     */
    @Override
    public void onNetResponseSuccess(List<T> data, boolean isLoadMore) {
        hideRefreshState(isLoadMore, true);
        handleReceiveData(data == null ? new ArrayList<>() : data, isLoadMore, false);
    }

    /**
     * A page from the local cache; null or empty means nothing is cached, and the server is asked
     * when isNeedRequestNetDataWhenCacheDataNull().
     */
    @Override
    public void onCacheResponseSuccess(List<T> data, boolean isLoadMore) {
        if (data == null || data.isEmpty()) {
            if (isNeedRequestNetDataWhenCacheDataNull()) {
                if (isLoadMore) {
                    requestNetData(getMaxId(mListDatas), true);
                } else {
                    startRefrsh();
                }
            }
            return;
        }
        handleReceiveData(data, isLoadMore, true);
    }

    private void handleReceiveData(List<T> data, boolean isLoadMore, boolean isFromCache) {
        if (!isLoadMore) {
            mListDatas.clear();
            mListDatas.addAll(data);
            if (mListDatas.isEmpty()) {
                showEmptyView(EMPTY_STATE_NO_DATA, setEmptViewErrorMsg());
            } else {
                mEmptyView.setVisibility(View.GONE);
            }
            refreshData();
        } else {
            int start = mListDatas.size();
            mListDatas.addAll(data);
            notifyItemRangeInserted(start, data.size());
        }
        if (!isFromCache) {
            boolean noMore = data.size() < getPagesize();
            if (noMore && showNoMoreData() && isLoadMore) {
                mRefreshlayout.finishLoadMoreWithNoMoreData();
            } else {
                mRefreshlayout.setNoMoreData(noMore);
            }
        }
    }

    @Override
    public void onResponseError(Throwable throwable, boolean isLoadMore) {
        hideRefreshState(isLoadMore, false);
        if (isLoadMore) {
            mPage--;
            return;
        }
        if (mListDatas.isEmpty() || !showTipNotEmptyView()) {
            showEmptyView(EMPTY_STATE_ERROR, getString(R.string.ts_load_error));
        } else if (throwable != null && !TextUtils.isEmpty(throwable.getMessage())) {
            showSnackErrorMessage(throwable.getMessage());
        }
    }

    @Override
    public void hideRefreshState(boolean isLoadMore, boolean isSuccess) {
        if (mRefreshlayout == null) {
            return;
        }
        if (isLoadMore) {
            mRefreshlayout.finishLoadMore();
        } else {
            mRefreshlayout.finishRefresh();
        }
        closeLoadingView();
    }

    private void showEmptyView(int state, String message) {
        mEmptyView.setErrorMessage(message);
        mEmptyView.setNeedClickLoadState(state == EMPTY_STATE_ERROR || emptyViewEnableClick());
        mEmptyView.setErrorType(state);
    }

    /*-------------------- adapter --------------------*/

    @Override
    public void refreshData() {
        mHeaderAndFooterWrapper.notifyDataSetChanged();
    }

    @Override
    public void refreshData(int index) {
        mHeaderAndFooterWrapper.notifyItemChanged(index + mHeaderAndFooterWrapper.getHeadersCount());
    }

    /**
     * Replaces the list with datas and shows it.
     */
    public void refreshData(List<T> datas) {
        mListDatas.clear();
        mListDatas.addAll(datas);
        refreshData();
    }

    @Override
    public void refreshRangeData(int startIndex, int count) {
        mHeaderAndFooterWrapper.notifyItemRangeChanged(startIndex + mHeaderAndFooterWrapper.getHeadersCount(), count);
    }

    public void notifyItemRangeInserted(int positionStart, int itemCount) {
        mHeaderAndFooterWrapper.notifyItemRangeInserted(positionStart + mHeaderAndFooterWrapper.getHeadersCount(), itemCount);
    }

    @Override
    public void refreshDataWithType(String type) {
        mHeaderAndFooterWrapper.notifyItemRangeChanged(mHeaderAndFooterWrapper.getHeadersCount(), mListDatas.size(), type);
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }
}
