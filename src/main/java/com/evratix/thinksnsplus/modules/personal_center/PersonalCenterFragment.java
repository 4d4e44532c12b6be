/*
 * Shows one user's page. The arguments carry either a full UserInfoBean or only a user id, and
 * that id is what the data requests use. initData asks the presenter for the first page, while the
 * refresh layout only loads more, passing the id of the last dynamic shown as maxId. User info and
 * follow state from the presenter are stored and forwarded to a parent fragment implementing
 * OnUserInfoChangeLisener, so this fragment draws no header itself. mDynamics is the very list the
 * adapter displays and is changed in place.
 */
package com.evratix.thinksnsplus.modules.personal_center;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.impl.share.ShareModule;
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicListBaseItem;
import com.evratix.thinksnsplus.modules.personal_center.container.OnUserInfoChangeLisener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 个人中心：用户信息、动态（用动态列表的条目显示，按最后一条的 id 加载更多）、圈子
 */
public class PersonalCenterFragment extends TSFragment<PersonalCenterContract.Presenter> implements PersonalCenterContract.View {
    /**
     * Bundle key for a Parcelable UserInfoBean; when it is present its user id is used and
     * PERSONAL_CENTER_ID is ignored.
     */
    public static final String PERSONAL_CENTER_DATA = "personal_center_data";
    /**
     * Bundle key for a bare long user id.
     */
    public static final String PERSONAL_CENTER_ID = "personal_center_id";

    /**
     * Filled by the DaggerPersonalCenterPresenterComponent built in initView.
     */
    @Inject
    PersonalCenterPresenter mPersonalCenterPresenter;

    ImageView mIvBack;
    ImageView mIvMore;
    RelativeLayout mRlToolbarContainer;
    LinearLayout mLlToolbarContainerParent;
    ImageView mIvRefresh;
    SmartRefreshLayout mRefreshlayout;
    RecyclerView mRvList;
    private MultiItemTypeAdapter<DynamicDetailBean> mAdapter;

    /**
     * Latest user info, replaced by the header and follow-state callbacks; the more popup and its
     * follow action read it.
     */
    private UserInfoBean mUserInfoBean;
    private final List<DynamicDetailBean> mDynamics = new ArrayList<>();
    private final List<DynamicDetailBean> mVideos = new ArrayList<>();
    /**
     * Stays null without arguments, and then no data is requested; with arguments but neither key,
     * getLong yields 0.
     */
    private Long mUserId;
    private ActionPopupWindow mMorePopWindow;

    public static PersonalCenterFragment initFragment(Bundle bundle) {
        PersonalCenterFragment fragment = new PersonalCenterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 打开某个用户的个人中心
     */
    public static void startToPersonalCenter(Context context, UserInfoBean userInfoBean) {
        // The bean travels as a Parcelable, and initView takes the user id from it.
        Intent intent = new Intent(context, PersonalCenterActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(PERSONAL_CENTER_DATA, userInfoBean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 只有用户 id 时打开个人中心
     */
    public static void startToPersonalCenter(Context context, long userId) {
        Intent intent = new Intent(context, PersonalCenterActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong(PERSONAL_CENTER_ID, userId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_personal_center;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Builds the component with this fragment as the view and a ShareModule for the host
        // activity, then injects the fields.
        DaggerPersonalCenterPresenterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .personalCenterPresenterModule(new PersonalCenterPresenterModule(this))
                .shareModule(new ShareModule(getActivity()))
                .build()
                .inject(this);
        if (getArguments() != null) {
            mUserInfoBean = getArguments().getParcelable(PERSONAL_CENTER_DATA);
            // The bean wins over the id: with both keys present, the bean's user id is used.
            mUserId = mUserInfoBean != null ? mUserInfoBean.getUser_id() : getArguments().getLong(PERSONAL_CENTER_ID);
        }
        mRefreshlayout = rootView.findViewById(R.id.refreshlayout);
        mRvList = rootView.findViewById(R.id.swipe_target);
        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter holds mDynamics itself, so changes to that list appear after
        // notifyDataSetChanged without a new adapter.
        mAdapter = new MultiItemTypeAdapter<>(getContext(), mDynamics);
        // 这一页的 presenter 不是动态列表的：条目只点开详情
        DynamicListBaseItem.addFeedRows(mAdapter, getContext(), 0, 0, 0, item -> {
        });
        mRvList.setAdapter(mAdapter);
        // 第一页随用户信息一起取（initData），这里只加载更多：从已有的最后一条动态往后取
        mRefreshlayout.setEnableRefresh(false);
        // Loading more needs both a user id and at least one dynamic, because the last item's id
        // is the cursor; otherwise the load-more spinner is just closed.
        mRefreshlayout.setOnLoadMoreListener(refreshLayout -> {
            if (mUserId != null && !mDynamics.isEmpty()) {
                // After items with ids 90, 85 and 80, maxId is 80, the id of the last item shown.
                mPresenter.requestNetData(mUserId, true, mDynamics.get(mDynamics.size() - 1).getId());
            } else {
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // isLoadMore false with maxId 0 requests the user info together with the first page.
        if (mUserId != null) {
            mPresenter.requestNetData(mUserId, false, 0);
        }
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            // An open more-popup is closed first; only when none is open does the back icon finish
            // the activity.
            if (!backPressed()) {
                getActivity().finish();
            }
        } else if (id == R.id.iv_more) {
            showTopBarMorePopWindow();
        }
    }

    /**
     * 先关掉打开的弹窗；没有弹窗时返回 false，交给页面自己返回
     */
    public boolean backPressed() {
        if (mMorePopWindow != null && mMorePopWindow.isShowing()) {
            mMorePopWindow.dismiss();
            return true;
        }
        return false;
    }

    @Override
    public void setLoadingViewHolderClick() {
        super.setLoadingViewHolderClick();
        // Retrying from the loading placeholder repeats the first-page request.
        if (mUserId != null) {
            mPresenter.requestNetData(mUserId, false, 0);
        }
    }

    @Override
    public void setHeaderInfo(UserInfoBean userInfoBean) {
        mUserInfoBean = userInfoBean;
        // Without such a parent the info is only stored; nothing is drawn here.
        if (getParentFragment() instanceof OnUserInfoChangeLisener) {
            ((OnUserInfoChangeLisener) getParentFragment()).onUserInfoUpdate(userInfoBean, true, true);
            ((OnUserInfoChangeLisener) getParentFragment()).upDateUserFollowState(userInfoBean);
        }
    }

    @Override
    public void setFollowState(UserInfoBean userInfoBean) {
        mUserInfoBean = userInfoBean;
        if (getParentFragment() instanceof OnUserInfoChangeLisener) {
            ((OnUserInfoChangeLisener) getParentFragment()).upDateUserFollowState(userInfoBean);
        }
    }

    @Override
    public void loadAllError() {
        // Without such a parent the fragment falls back to its own load-error view.
        if (getParentFragment() instanceof OnUserInfoChangeLisener) {
            ((OnUserInfoChangeLisener) getParentFragment()).onLoadError();
        } else {
            showLoadViewLoadError();
        }
    }

    @Override
    public void updateDynamicList(List<DynamicDetailBean> data, boolean isRefresh) {
        // A refresh clears first: refreshing with [a, b] leaves exactly [a, b], while loading more
        // appends after the existing items.
        if (isRefresh) {
            mDynamics.clear();
        }
        if (data != null) {
            mDynamics.addAll(data);
        }
        mAdapter.notifyDataSetChanged();
        mRefreshlayout.finishLoadMore();
        // 加载更多没有新的动态时不再加载；失败（data 为 null）时仍可再加载
        mRefreshlayout.setEnableLoadMore(isRefresh || data == null || !data.isEmpty());
    }

    @Override
    public void updateVideoList(List<DynamicDetailBean> data) {
        // The video list is replaced each time, never appended to.
        mVideos.clear();
        if (data != null) {
            mVideos.addAll(data);
        }
    }

    /**
     * 更多：关注 / 取消关注当前用户
     */
    @Override
    public void showTopBarMorePopWindow() {
        // No popup before user info is known, since its first item's label depends on the follow
        // state.
        if (mUserInfoBean == null) {
            return;
        }
        // The first item reads followed or follow from the current follow state; tapping it hands
        // that same bean to handleFollow.
        mMorePopWindow = ActionPopupWindow.builder()
                .item1Str(getString(mUserInfoBean.isFollower() ? R.string.followed : R.string.follow))
                .bottomStr(getString(R.string.cancel))
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)
                .with(getActivity())
                .item1ClickListener(() -> {
                    mMorePopWindow.hide();
                    mPresenter.handleFollow(mUserInfoBean);
                })
                .bottomClickListener(() -> mMorePopWindow.hide())
                .build();
        mMorePopWindow.show();
    }

    @Override
    public void onFollowClick(View view, CircleListBean circleListBean) {
        // Circle follow taps go straight to the presenter, which toggles the circle's state.
        mPresenter.handleCircleFollowState(circleListBean);
    }

    @Override
    public void onUserFollowClick(View view, UserInfoBean userInfoBean) {
        // Same presenter path as the more-popup's follow item, but for whichever user is passed
        // in.
        mPresenter.handleFollow(userInfoBean);
    }
}
