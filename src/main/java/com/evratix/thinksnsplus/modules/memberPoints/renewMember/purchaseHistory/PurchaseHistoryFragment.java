/*
 * Shows the user's payment orders as a paged list with pull-to-refresh and load-more. initView
 * injects the presenter, registers this fragment as the refresh listener, creates the list and
 * adapter, and then starts a refresh. onRefresh and onLoadMore request a page using offset and the
 * configured limit. The presenter answers through payHistory, which reads the isRefresh flag to
 * decide whether to replace the list or append to it. A "pay_success" event with true triggers a
 * new refresh from the first page.
 */
package com.evratix.thinksnsplus.modules.memberPoints.renewMember.purchaseHistory;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.refresh.TSRefreshFooter;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.vip.OrdersListBean;
import com.evratix.thinksnsplus.modules.memberPoints.renewMember.purchaseHistory.adapter.HistoryAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

public class PurchaseHistoryFragment extends TSFragment<PurchaseHistoryContract.Presenter> implements PurchaseHistoryContract.View, OnRefreshLoadMoreListener {
    /**
     * Only getLimit() is read from this object; it sets both the page size sent to the presenter
     * and the step that offset moves by.
     */
    private SystemConfigBean configBean = new SystemConfigBean();
    /**
     * Paging position: reset to 0 on refresh and advanced by one limit before each load-more, so
     * with a limit of 15 the requests go out at offsets 0, 15, 30.
     */
    private int offset = 0;

    @BindView(com.jalsaren.mp.R.id.refresh_layout)
    public SmartRefreshLayout refresh_layout;

    @BindView(com.evratix.thinksnsplus.R.id.content_rv)
    public RecyclerView content_rv;

    @Inject
    public PurchaseHistoryPresenter mPresenter;

    /**
     * The same list object is handed to the adapter when it is created and again in every setData
     * call, so it is cleared and refilled rather than replaced.
     */
    private List<OrdersListBean> mData;
    private HistoryAdapter historyAdapter;

    public static PurchaseHistoryFragment getInstance() {
        PurchaseHistoryFragment fragment = new PurchaseHistoryFragment();

        return fragment;
    }

    public void initRecyclerView() {
        mData = new ArrayList<>();

        content_rv.setLayoutManager(new LinearLayoutManager(getContext()));

        historyAdapter = new HistoryAdapter(getContext(), mData);

        content_rv.setAdapter(historyAdapter);
    }

    @Override
    public void initView(View rootView) {

        super.initView(rootView);

        // Injection runs before the listener is attached and before autoRefresh, so mPresenter is
        // already set when a refresh callback calls it.
        DaggerPurchaseHistoryComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .purchaseHistoryPresenterModule(new PurchaseHistoryPresenterModule(this))
                .build()
                .inject(this);

        refresh_layout.setRefreshFooter(new TSRefreshFooter(getContext()));
        refresh_layout.setOnRefreshLoadMoreListener(this);

        // The list and adapter must exist before autoRefresh, because payHistory writes to mData
        // and historyAdapter.
        initRecyclerView();

        refresh_layout.autoRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        isRefresh = false;

        // offset is advanced before the request goes out, so the request asks for the page after
        // the ones already shown.
        offset += configBean.getLimit();
        mPresenter.getPayHistory(String.valueOf(configBean.getLimit()), String.valueOf(offset));
    }

    /**
     * Records which kind of request is outstanding, so payHistory knows whether to replace or
     * append; each request sets it before calling the presenter.
     */
    private boolean isRefresh = true;

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isRefresh = true;

        offset = 0;
        mPresenter.getPayHistory(String.valueOf(configBean.getLimit()), String.valueOf(offset));
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    /**
     * Delivered through the event bus that useEventBus turns on; false is ignored.
     */
    @Subscriber(tag = "pay_success")
    public void paySuccess(boolean isSuccess) {
        if (isSuccess) {
            refresh_layout.autoRefresh();
        }
    }

    @Override
    public void payHistory(List<OrdersListBean> mData) {
        // Refresh path: a null or empty result shows the load-error view and leaves the previous
        // list as it was; otherwise the list is replaced by the new page.
        if (isRefresh) {
            refresh_layout.finishRefresh();

            if (mData == null || mData.size() <= 0) {
                showLoadViewLoadError();
            } else {
                this.mData.clear();
                this.mData.addAll(mData);

                historyAdapter.setData(this.mData);

                closeLoadingView();
            }
        } else {
            // Load-more path: a null or empty page marks the list as ended so the footer stops
            // asking for more; otherwise the page is appended to the end.
            refresh_layout.finishLoadMore();

            if (mData == null || mData.size() <= 0) {
                refresh_layout.finishLoadMoreWithNoMoreData();
            } else {
                this.mData.addAll(mData);

                historyAdapter.setData(this.mData);
            }
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_purchase_history;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }
}
