/*
 * Adapts Glide's ListPreloader, which is built around AbsListView scroll events, to a
 * RecyclerView. On each scroll it works out the first visible position, a visible count and the
 * adapter size. It feeds these to the preloader, which loads up to maxPreload items ahead in the
 * scroll direction.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list.preload;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.RequestManager;

/**
 * 列表滑动时，按滑动方向预先加载后面条目的图片（数据驱动，交给 Glide 的 ListPreloader）
 *
 * @param <T> 条目数据类型
 */
public class RecyclerViewPreloader<T> extends RecyclerView.OnScrollListener {
    private final ListPreloader<T> mListPreloader;

    public RecyclerViewPreloader(RequestManager requestManager, ListPreloader.PreloadModelProvider<T> preloadModelProvider,
                                 ListPreloader.PreloadSizeProvider<T> preloadSizeProvider, int maxPreload) {
        mListPreloader = new ListPreloader<>(requestManager, preloadModelProvider, preloadSizeProvider, maxPreload);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Requires a LinearLayoutManager and an attached adapter; any other layout manager fails
        // the cast, and a missing adapter throws.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstVisible = layoutManager.findFirstVisibleItemPosition();
        int visibleCount = Math.abs(firstVisible - layoutManager.findLastVisibleItemPosition());
        int itemCount = recyclerView.getAdapter().getItemCount();
        // There is no AbsListView here, so null is passed as the view.
        mListPreloader.onScroll(null, firstVisible, visibleCount, itemCount);
    }
}
