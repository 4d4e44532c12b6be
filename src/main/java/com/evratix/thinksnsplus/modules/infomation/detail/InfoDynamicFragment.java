/*
 * Shows the dynamic list tied to one information item as a trimmed DynamicFragment. The item id is
 * stored in arguments under bundle_info_id. It switches off refresh, the refresh animation, the
 * read-here view, the status view, center loading and empty-view clicks, and it restyles the empty
 * view as top-aligned full-width text. It pages by the id of the last real item. After cache or
 * network loads it sets the container background by emptiness. After a delete or a newly shown
 * item with a positive id, it calls the hosting InfoDetailActivity's container fragment.
 */
package com.evratix.thinksnsplus.modules.infomation.detail;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * @Describe 咨询的评论动态详情列表
 */
public class InfoDynamicFragment extends DynamicFragment {


    /**
     * The id travels in the Bundle, but the comment listener is set on this instance only.
     */
    public static InfoDynamicFragment newInstance(long info_id, OnCommentClickListener onCommentClickListener) {
        InfoDynamicFragment listFragment = new InfoDynamicFragment();
        listFragment.setOnCommentClickListener(onCommentClickListener);
        Bundle bundle = new Bundle();
        bundle.putLong("bundle_info_id", info_id);
        listFragment.setArguments(bundle);
        return listFragment;
    }


    @Override
    public boolean isNeedRequestNetDataWhenCacheDataNull() {
        return true;

    }

    @Override
    public boolean isRefreshEnable() {
        return false;
    }

    @Override
    public boolean isNeedRefreshAnimation() {
        return false;
    }

    @Override
    public boolean isNeedReadHereView() {
        return false;
    }

    @Override
    public void setRvListBg() {

    }


    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean setUseStatusView() {
        return false;
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public String detailPageFrom() {
        // Passed on as the detail-page origin tag for items opened from this list.
        return "from_info_detial";
    }

    @Override
    public boolean isNeedShowInfoTag() {
        return false;
    }

    @Override
    public int setEmptView() {
        // Hides the image part, stretches the error text to fill its parent, and aligns it
        // top-center, padded down by qa_detail_dynamic_emptyview_padding_top.
        mEmptyView.hideImageContainer();
        ((RelativeLayout.LayoutParams) mEmptyView.getTvError().getLayoutParams()).width = ViewGroup.LayoutParams.MATCH_PARENT;
        ((RelativeLayout.LayoutParams) mEmptyView.getTvError().getLayoutParams()).height = ViewGroup.LayoutParams.MATCH_PARENT;
        mEmptyView.getTvError().setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        mEmptyView.getTvError().setPadding(0, getResources().getDimensionPixelOffset(R.dimen.qa_detail_dynamic_emptyview_padding_top), 0, 0);
        return 0;
    }

    @Override
    public boolean emptyViewEnableClick() {
        return false;
    }

    /**
     * 重写以获取正确的max_id
     */
    @Override
    public Long getMaxId(@NotNull List<DynamicDetailBean> lists) {
        // Uses the id of the last item in mListDatas and steps back one item when that last item's
        // feed_from is -2000. An empty list, or one holding only such an item, yields null.
        if (mListDatas.size() > 0) {
            DynamicDetailBean bean = mListDatas.get(mListDatas.size() - 1);
            if (bean.getFeed_from() == -2000) {
                if (mListDatas.size() < 2) {
                    return null;
                }
                // Example: three items where the last has feed_from -2000 returns the id at index
                // 1.
                bean = mListDatas.get(mListDatas.size() - 2);
            }
            return bean.getId();
        }
        return null;
    }

    @Override
    public void onCacheResponseSuccess(List<DynamicDetailBean> data, boolean isLoadMore) {
        super.onCacheResponseSuccess(data, isLoadMore);
        // This runs after super, so mListDatas already holds the loaded data. An empty list gets a
        // white background, anything else gets bgColor.
        mRlListContainer.setBackgroundResource(mListDatas.isEmpty() ? R.color.white : R.color.bgColor);
    }

    @Override
    public void onNetResponseSuccess(@NotNull List<DynamicDetailBean> data, boolean isLoadMore) {
        super.onNetResponseSuccess(data, isLoadMore);
        // Same background rule as the cache path, applied after network results.
        mRlListContainer.setBackgroundResource(mListDatas.isEmpty() ? R.color.white : R.color.bgColor);
    }

    @Override
    public void doDeleteDynamic(DynamicDetailBean dynamicDetailBean, int position) {
        // super runs first. The host is notified only when it is an InfoDetailActivity and the
        // deleted item has a non-null id above 0, so items with no positive id never trigger
        // deleteDynamicCommentSuccess.
        super.doDeleteDynamic(dynamicDetailBean, position);
        if (getActivity() instanceof InfoDetailActivity) {
            if (dynamicDetailBean.getId() != null && dynamicDetailBean.getId() > 0) {
                ((InfoDetailActivity) getActivity()).getContanierFragment().deleteDynamicCommentSuccess();
            }
        }
    }

    @Override
    public void showNewDynamic(int position, boolean isSend, boolean isTop) {
        super.showNewDynamic(position, isSend, isTop);
        // The adapter position counts header rows, so subtracting the header count gives the index
        // in mListDatas. For example, position 2 with one header is index 1.
        int index = position - mHeaderAndFooterWrapper.getHeadersCount();
        // Only an item with a non-null id above 0 triggers sendDynamicCommentSuccess on the
        // container fragment.
        if (getActivity() instanceof InfoDetailActivity && mListDatas.get(index).getId() != null && mListDatas.get(index).getId() > 0) {
            ((InfoDetailActivity) getActivity()).getContanierFragment().sendDynamicCommentSuccess();
        }

    }

}
