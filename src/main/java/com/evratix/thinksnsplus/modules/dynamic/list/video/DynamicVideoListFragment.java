/*
 * Shows video posts in a two-column staggered grid, with one delegate for every row. Like taps
 * come back from the adapter through this fragment's listener. The fragment flips the like state
 * and count on the post and sends the change to the presenter. The list type is read from the same
 * bundle key that DynamicFragment uses.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.video;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

/**
 * 音视频动态列表，两列瀑布流
 */
public class DynamicVideoListFragment extends TSListFragment<DynamicVideoListContract.Presenter, DynamicDetailBean>
        implements DynamicVideoListContract.View, DynamicVideoListAdapter.OnLikeClickLisenler {

    public static DynamicVideoListFragment newInstance(Bundle bundle) {
        DynamicVideoListFragment fragment = new DynamicVideoListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        MultiItemTypeAdapter<DynamicDetailBean> adapter = new MultiItemTypeAdapter<>(getContext(), mListDatas);
        // The fragment registers itself as the like listener, so onLikeClicked receives every like
        // tap in the grid.
        DynamicVideoListAdapter videoListAdapter = new DynamicVideoListAdapter();
        videoListAdapter.setOnLikeClickLisenler(this);
        adapter.addItemViewDelegate(videoListAdapter);
        return adapter;
    }

    /**
     * 没有缓存，缓存为空时向服务器取
     */
    @Override
    public boolean isNeedRequestNetDataWhenCacheDataNull() {
        return true;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Two columns in vertical orientation. Rows keep their own heights instead of lining up in
        // a grid.
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    @Override
    public String getDynamicType() {
        return getArguments() == null ? "" : getArguments().getString(DynamicFragment.BUNDLE_DYNAMIC_TYPE, "");
    }

    /**
     * 适配器已先改好显示，这里改数据并发送
     */
    @Override
    public void onLikeClicked(@NonNull LottieAnimationView view, int position, @NonNull DynamicDetailBean data) {
        boolean isLiked = !data.isHas_digg();
        data.setHas_digg(isLiked);
        // For example, a liked post with 10 likes becomes unliked with 9.
        data.setFeed_digg_count(isLiked ? data.getFeed_digg_count() + 1 : data.getFeed_digg_count() - 1);
        if (isLiked) {
            // The animation plays only when liking, not when unliking.
            view.playAnimation();
        }
        // The presenter drops posts that have a null or 0 id, so posts that were never sent are
        // not reported.
        mPresenter.handleLike(isLiked, data.getId());
    }
}
