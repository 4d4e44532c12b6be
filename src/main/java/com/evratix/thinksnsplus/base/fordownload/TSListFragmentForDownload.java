/*
 * Base list screen that adds hooks on top of TSListFragment. Once the parent has set up its views,
 * it sizes the RecyclerView's off-screen item cache and optionally appends a footer. After each
 * successful load it checks whether the page came back short. Subclasses override the public hook
 * methods to change the cache size, the footer, short-page handling, the empty-refresh tip, scroll
 * behaviour and back-press handling.
 */
package com.evratix.thinksnsplus.base.fordownload;

import android.view.View;

import androidx.annotation.NonNull;

import com.evratix.baseproject.base.BaseListBean;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;

import java.util.List;

/**
 * 可下载内容（视频）的列表页：在 TSListFragment 上加了条目缓存数、底部 view、没有更多数据和返回键的处理
 *
 * @param <P> presenter
 * @param <T> 列表数据
 */
public abstract class TSListFragmentForDownload<P extends ITSListPresenterForDownload<T>, T extends BaseListBean>
        extends TSListFragment<P, T> implements ITSListViewForDownload<T, P> {

    /**
     * RecyclerView 默认离屏缓存的条目数
     */
    private static final int DEFAULT_ITEM_CACHE_SIZE = 2;

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // The cache size comes from the overridable setItemCacheSize, so a subclass can raise it
        // above the default of 2.
        mRvList.setItemViewCacheSize(setItemCacheSize());
        View footerView = getFooterView();
        if (footerView != null) {
            mHeaderAndFooterWrapper.addFootView(footerView);
        }
    }

    @Override
    public void onNetResponseSuccess(@NonNull List<T> data, boolean isLoadMore) {
        super.onNetResponseSuccess(data, isLoadMore);
        // A page shorter than getPagesize() counts as the last one; for example, a page size of 20
        // with 7 items returned. If the subclass hook returns true, the refresh layout's
        // no-more-data state is cleared so loading more stays possible. An empty result from a
        // refresh, not a load-more, also shows the tip.
        if (data.size() < getPagesize()) {
            if (noMoreDataCanLoadMore()) {
                mRefreshlayout.setNoMoreData(false);
            }
            if (!isLoadMore && data.isEmpty()) {
                refreshNoDataShowTip();
            }
        }
    }

    /**
     * @return 离屏缓存的条目数
     */
    public int setItemCacheSize() {
        return DEFAULT_ITEM_CACHE_SIZE;
    }

    /**
     * @return 列表底部的 view，null 为不加
     */
    public View getFooterView() {
        return null;
    }

    /**
     * 没有更多数据时调用
     *
     * @return true 已自行处理，仍可继续上拉加载
     */
    public boolean noMoreDataCanLoadMore() {
        return false;
    }

    /**
     * 刷新后没有数据时的提示
     */
    public void refreshNoDataShowTip() {
        showSnackWarningMessage(getString(R.string.ts_no_more_data));
    }

    /**
     * @return 加载完成后内容是否跟着滚动
     */
    public boolean setEnableScrollContentWhenLoaded() {
        return true;
    }

    /**
     * 返回键
     *
     * @return true 已处理
     */
    public boolean backPressed() {
        return false;
    }
}
