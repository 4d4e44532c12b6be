/*
 * A DynamicFragment for one activity, which keeps the activity id in its arguments and returns it
 * from getActivityId. Refresh, the read-here view, the status view and the center loading are
 * turned off, and the status bar is used. After a dynamic is deleted, or a new one is shown, and
 * it has a positive id, the fragment tells ActivitiesDetailActivity's fragment to lower or raise
 * the comment count.
 */
package com.evratix.thinksnsplus.modules.activities.detail;

import android.os.Bundle;

import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment;

/**
 * 活动详情下的动态列表；删除或发出动态时让详情页更新评论数
 */
public class ActivitiesDynamicFragment extends DynamicFragment {

    private static final String BUNDLE_ACTIVITY_ID = "bundle_activity_id";

    /**
     * The click listener is set on the instance, not in the bundle, so it is not part of the
     * arguments.
     */
    public static ActivitiesDynamicFragment newInstance(long activityId, OnCommentClickListener onCommentClickListener) {
        ActivitiesDynamicFragment listFragment = new ActivitiesDynamicFragment();
        listFragment.setOnCommentClickListener(onCommentClickListener);
        Bundle bundle = new Bundle();
        bundle.putLong(BUNDLE_ACTIVITY_ID, activityId);
        listFragment.setArguments(bundle);
        return listFragment;
    }

    @Override
    public long getActivityId() {
        // Missing arguments or a missing key both give 0.
        return getArguments() == null ? 0 : getArguments().getLong(BUNDLE_ACTIVITY_ID, 0);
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
    public boolean isNeedReadHereView() {
        return false;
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
    public void doDeleteDynamic(DynamicDetailBean dynamicDetailBean, int position) {
        super.doDeleteDynamic(dynamicDetailBean, position);
        // The count changes only when the host is ActivitiesDetailActivity and the dynamic has a
        // positive id; a null or non-positive id skips it.
        if (getActivity() instanceof ActivitiesDetailActivity
                && dynamicDetailBean.getId() != null && dynamicDetailBean.getId() > 0) {
            ((ActivitiesDetailActivity) getActivity()).getContanierFragment().deleteDynamicCommentSuccess();
        }
    }

    @Override
    public void showNewDynamic(int position, boolean isSend, boolean isTop) {
        super.showNewDynamic(position, isSend, isTop);
        // position includes header rows, so the header count is subtracted to index mListDatas;
        // for example, position 1 with one header reads item 0.
        int index = position - mHeaderAndFooterWrapper.getHeadersCount();
        if (getActivity() instanceof ActivitiesDetailActivity
                && mListDatas.get(index).getId() != null && mListDatas.get(index).getId() > 0) {
            ((ActivitiesDetailActivity) getActivity()).getContanierFragment().sendDynamicCommentSuccess();
        }
    }
}
