/*
 * Paged list of points orders. onCreate always builds its own Dagger component, initView sets up a
 * ScoreAdapter list inside a refresh layout, and initData starts an automatic refresh. A refresh
 * requests from cursor 0; a load-more passes the id of the last item held. The presenter answers
 * through onDataResponse, which stops the matching animation and then replaces or appends the
 * data. The bill type comes from the arguments and defaults to income.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.refresh.TSRefreshFooter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.RechargeSuccessV2Bean;
import com.evratix.thinksnsplus.modules.memberPoints.scoreHistory.commonFragment.ScoreAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 积分明细列表：按 id 游标分页
 */
public class IntegrationDetailListFragment extends TSFragment<IntegrationDetailContract.Presenter>
        implements IntegrationDetailContract.View, OnRefreshLoadMoreListener {

    /**
     * 明细类型：1 收入，-1 支出
     */
    public static final String BUNDLE_BILL_TYPE = "bill_type";
    /**
     * Used when the arguments or the bill_type key are missing.
     */
    public static final int BILL_TYPE_INCOME = 1;

    TextView mTvRule;

    @Inject
    public IntegrationDetailPresenter mIntegrationDetailPresenter;

    protected SmartRefreshLayout mRefreshLayout;
    /**
     * The adapter receives this list, and onLoadMore reads its last id as the paging cursor.
     */
    private final List<RechargeSuccessV2Bean> mData = new ArrayList<>();
    private ScoreAdapter mScoreAdapter;

    public static IntegrationDetailListFragment newInstance(Bundle bundle) {
        IntegrationDetailListFragment fragment = new IntegrationDetailListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike the coins-rule fragment, this runs on every create, because the host activity
        // injects nothing.
        DaggerIntegrationDetailComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .integrationDetailPresenterModule(new IntegrationDetailPresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_integration_detail_list;
    }

    @Override
    public boolean showToolbar() {
        // True only when not nested, so a parent fragment can host the list without a second
        // toolbar.
        return getParentFragment() == null;
    }

    @Override
    public String setCenterTitle() {
        return getString(R.string.integration_detail_title_format, mPresenter.getGoldName());
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        mTvRule.setVisibility(View.GONE);
        RecyclerView recyclerView = rootView.findViewById(R.id.content_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets the bill type once at creation; changing the arguments afterwards does
        // not affect it.
        mScoreAdapter = new ScoreAdapter(getContext(), getBillType(), mData);
        recyclerView.setAdapter(mScoreAdapter);
        mRefreshLayout = rootView.findViewById(R.id.refresh_layout);
        // The footer provides the load-more indicator that onLoadMore and finishLoadMore drive.
        mRefreshLayout.setRefreshFooter(new TSRefreshFooter(getContext()));
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void initData() {
        // autoRefresh plays the refresh animation and calls onRefresh, so the first page loads
        // through the normal refresh path.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public int getBillType() {
        // Returns 1 when arguments are absent or lack the key; any other stored int is passed
        // through as is.
        return getArguments() == null ? BILL_TYPE_INCOME : getArguments().getInt(BUNDLE_BILL_TYPE, BILL_TYPE_INCOME);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPresenter.requestData(0, false);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // If the last item has id 42, the next request asks for orders after 42. An empty list
        // falls back to 0, the same as a refresh.
        int after = mData.isEmpty() ? 0 : mData.get(mData.size() - 1).getId();
        mPresenter.requestData(after, true);
    }

    @Override
    public void onDataResponse(List<RechargeSuccessV2Bean> data, boolean isLoadMore) {
        // Each branch stops only the animation that started the request.
        if (isLoadMore) {
            mRefreshLayout.finishLoadMore();
        } else {
            mRefreshLayout.finishRefresh();
            // Old items are cleared only when data arrived, so a failed refresh keeps the previous
            // list on screen.
            if (data != null) {
                mData.clear();
            }
        }
        // A null page adds nothing; the animation has already stopped above.
        if (data != null) {
            mData.addAll(data);
            mScoreAdapter.setData(mData);
        }
    }
}
