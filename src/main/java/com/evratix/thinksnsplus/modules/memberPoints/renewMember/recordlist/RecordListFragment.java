/*
 * Shows the signed-in user's avatar, name and membership end date above a paged list of past
 * membership orders. initView sets up the list and refresh layout, starts an automatic refresh and
 * asks the presenter for the user. The refresh and load-more callbacks each ask the presenter for
 * a page, and payHistory receives the result. The isRefresh and offset fields set by those
 * callbacks tell payHistory whether to replace or append rows, so a response is handled by
 * whichever request last set them.
 */
package com.evratix.thinksnsplus.modules.memberPoints.renewMember.recordlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.baseproject.widget.refresh.TSRefreshFooter;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.vip.OrdersListBean;
import com.evratix.thinksnsplus.modules.memberPoints.renewMember.purchaseHistory.adapter.HistoryAdapter;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.evratix.thinksnsplus.utils.VipUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RecordListFragment extends TSFragment<RecordListContract.Presenter> implements RecordListContract.View, OnRefreshLoadMoreListener {
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(com.evratix.thinksnsplus.R.id.content_rv)
    public RecyclerView content_rv;
    /**
     * The single list shared with historyAdapter. payHistory clears and refills it in place.
     */
    private List<OrdersListBean> mData;
    private HistoryAdapter historyAdapter;
    /**
     * True after a pull-down refresh request and false after a load-more. payHistory reads it to
     * choose between replacing and appending rows.
     */
    private boolean isRefresh = true;
    @BindView(com.jalsaren.mp.R.id.refresh_layout)
    public SmartRefreshLayout refresh_layout;
    @BindView(com.evratix.thinksnsplus.R.id.username_tv)
    public TextView username_tv;
    @BindView(com.evratix.thinksnsplus.R.id.valid_period_tv)
    public TextView valid_period_tv;
    @BindView(com.evratix.thinksnsplus.R.id.avater_uav)
    public UserAvatarView avater_iv;
    private UserInfoBean userInfoBean;

    /**
     * Source of the page size. It is a fresh default instance, so every request uses its
     * getLimit() value.
     */
    private SystemConfigBean configBean = new SystemConfigBean();
    /**
     * Number of rows skipped by the next request. It is reset to 0 on refresh and advanced by one
     * page on load-more.
     */
    private int offset = 0;
    @Override
    public View getContentView() {
        return super.getContentView();
    }

    public static RecordListFragment getInstance() {
        return new RecordListFragment();
    }

    @Override
    public void initData() {
        super.initData();
    }
    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }
    @Override
    public boolean showToolbar() {
        return false;
    }
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // The footer, listener and recycler view are set up before autoRefresh, so the refresh
        // callback reaches this fragment and payHistory finds the adapter ready.
        refresh_layout.setRefreshFooter(new TSRefreshFooter(getContext()));
        refresh_layout.setOnRefreshLoadMoreListener(this);
        initRecyclerView();
        refresh_layout.autoRefresh();
        // Header data is requested separately from the list. The request is skipped when no
        // presenter has been set.
        if (mPresenter != null) {
            mPresenter.getUserInfo();
        }
        initListener();
    }
    public void initInfo() {
        if (userInfoBean != null) {
            ImageUtils.loadCircleUserHeadPic(userInfoBean, avater_iv);
            username_tv.setText(userInfoBean.getName());
        }
    }
    private void finishActivity(Void o) {
        getActivity().finish();
    }
    public void initListener() {
        // The back button finishes the hosting activity. throttleFirst drops any further clicks
        // that fall inside the throttle window.
        RxView.clicks(iv_back).throttleFirst(1L, TimeUnit.MILLISECONDS).subscribe(this::finishActivity);
    }
    public void initRecyclerView() {
        // mData is created here and handed to the adapter. This must happen before any payHistory
        // call touches mData.
        mData = new ArrayList<>();
        content_rv.setLayoutManager(new LinearLayoutManager(getContext()));
        historyAdapter = new HistoryAdapter(getContext(), mData);
        content_rv.setAdapter(historyAdapter);
    }
    @Override
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_recordlist;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isRefresh = true;
        // Restarting at offset 0 makes the next response replace the whole list.
        offset = 0;
        mPresenter.getPayHistory(String.valueOf(configBean.getLimit()), String.valueOf(offset));
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        isRefresh = false;
        // Advances by one page. For example, if getLimit() returns 15, offsets run 0, 15, 30
        // across a refresh and two load-mores.
        offset = offset + configBean.getLimit();
        mPresenter.getPayHistory(String.valueOf(configBean.getLimit()), String.valueOf(offset));
    }


    @Override
    public void setPresenter(RecordListContract.Presenter presenter) {
        this.mPresenter = presenter;
    }
    @Override
    public void payHistory(List<OrdersListBean> listBeans) {
        // A null or empty first page, which the presenter also sends on failure, shows the error
        // state and leaves the existing rows in place.
        if (isRefresh) {   //下拉刷新
            refresh_layout.finishRefresh();
            if (listBeans != null && listBeans.size() > 0) {
                mData.clear();
                mData.addAll(listBeans);
                // setData receives the same list the adapter already holds, so here it only
                // redraws every row.
                historyAdapter.setData(mData);
                closeLoadingView();
            } else {
                showLoadViewLoadError();
            }
        } else {   //上拉加载更多
            refresh_layout.finishLoadMore();
            // A null or empty page marks the footer as having no more data, so it stops offering
            // further loads.
            if (listBeans != null && listBeans.size() > 0) {
                mData.addAll(listBeans);
                historyAdapter.setData(mData);
            } else {
                refresh_layout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void onErrors(String error) {

    }

    @Override
    public void userInfo(UserInfoBean userInfoBean) {
        if (userInfoBean != null) {
            ImageUtils.loadCircleUserHeadPic(userInfoBean, avater_iv);
            username_tv.setText(userInfoBean.getName());

            // getVip() must be non-null here, because its end time is read directly and formatted
            // by VipUtils.
            String vip_endtime=VipUtils.getVipEndTimeDisplayYear(userInfoBean.getVip().getEnd_time());
                    valid_period_tv.setText(vip_endtime);
        }
    }
}
