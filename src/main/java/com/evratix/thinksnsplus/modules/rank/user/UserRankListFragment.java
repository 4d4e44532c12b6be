/*
 * Shows one user ranking as a fixed list of rank number, avatar and name, and opens a user's
 * personal center on tap. initFragment stores the ranking type in the arguments. initView picks up
 * the parent's load callback, injects the presenter, then reads the type, all before the base list
 * setup runs. The presenter reads getPageType and getOnloadListener back from this view when it
 * requests data. Refresh and load-more are both off, so one request fills the list.
 */
package com.evratix.thinksnsplus.modules.rank.user;

import android.os.Bundle;
import android.view.View;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.home.find.circle.list.CircleRankListFragment;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import javax.inject.Inject;

/**
 * 用户排行的一个榜单：名次、头像、昵称，点击进入个人主页
 */
public class UserRankListFragment extends TSListFragment<UserRankListContract.Presenter, UserInfoBean> implements UserRankListContract.View {
    private static final String BUNDLE_PAGE_TYPE = "bundle_page_type";
    @Inject
    public UserRankListPresenter mUserRankListPresenter;
    /**
     * Set only when the parent fragment implements the callback interface and null otherwise,
     * which is why the presenter checks for null before using it.
     */
    private CircleRankListFragment.onDataLoadedListener mOnDataLoadedListener;
    private String mType;

    /**
     * initView 从参数里读榜单类型
     */
    public static UserRankListFragment initFragment(String type) {
        UserRankListFragment fragment = new UserRankListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_PAGE_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View rootView) {
        if (getParentFragment() instanceof CircleRankListFragment.onDataLoadedListener) {
            mOnDataLoadedListener = (CircleRankListFragment.onDataLoadedListener) getParentFragment();
        }
        // Injection and reading the type come before super.initView, so both are in place when the
        // base setup runs. getArguments() must hold the bundle that initFragment put there.
        DaggerUserRankListPresenterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .userRankListPresenterModule(new UserRankListPresenterModule(this))
                .build().inject(this);
        mType = getArguments().getString(BUNDLE_PAGE_TYPE);
        super.initView(rootView);
    }

    @Override
    public String getPageType() {
        return mType;
    }

    @Override
    public CircleRankListFragment.onDataLoadedListener getOnloadListener() {
        return mOnDataLoadedListener;
    }

    @Override
    public CommonAdapter<UserInfoBean> getAdapter() {
        return new CommonAdapter<UserInfoBean>(getContext(), R.layout.item_user_rank, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, UserInfoBean userInfoBean, int position) {
                // The rank is the zero-based adapter position plus one, so the first row shows 1
                // and the tenth shows 10, in the order the rows sit in mListDatas.
                holder.setText(R.id.tv_rank, String.valueOf(position + 1));
                holder.setText(com.jalsaren.mp.R.id.tv_name, userInfoBean.getName());
                // When the avatar is missing, an empty URL is passed so that null is never
                // dereferenced.
                ImageUtils.loadImageDefault(holder.getImageViwe(R.id.iv_head),
                        userInfoBean.getAvatar() == null ? "" : userInfoBean.getAvatar().getUrl());
                holder.getConvertView().setOnClickListener(v -> PersonalCenterFragment.startToPersonalCenter(getContext(), userInfoBean));
            }
        };
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseStatusView() {
        return false;
    }

    @Override
    public int getstatusbarAndToolbarHeight() {
        return 0;
    }

    /**
     * With refresh and load-more both disabled, the single fetch is all the list ever shows.
     */
    @Override
    public boolean isRefreshEnable() {
        return false;
    }

    @Override
    public boolean isLoadingMoreEnable() {
        return false;
    }

    @Override
    public boolean isNeedRequestNetDataWhenCacheDataNull() {
        return true;
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }
}
