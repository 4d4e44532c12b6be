/*
 * Lists the user's won prizes with pull-to-refresh and load-more paging. Refresh and load-more
 * each ask the presenter for a page, and the presenter answers through getMyPrizeBean. There,
 * isRefresh decides whether the reply replaces or extends the rows. The adapter shares the
 * fragment's myPrizeBeans list, so changes reach the screen when setData is called. Tapping any
 * row opens the shipping address screen.
 */
package com.evratix.thinksnsplus.modules.memberPoints.myPrize;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.refresh.TSRefreshFooter;
import com.evratix.thinksnsplus.data.beans.vip.MyPrizeBean;
import com.evratix.thinksnsplus.modules.memberPoints.shippingAddress.ShippingAddressActivity;

import java.util.ArrayList;
import java.util.List;

public class MyPrizeFragment extends TSFragment<MyPrizeContract.Presenter> implements MyPrizeContract.View , MyPrizeAdapter.OnMyPrizeAdapterListener, OnRefreshLoadMoreListener {
    @BindView(com.evratix.thinksnsplus.R.id.content_rv1)
    public RecyclerView content_rv1;

    @BindView(com.jalsaren.mp.R.id.refresh_layout)
    public SmartRefreshLayout refresh_layout;
    /**
     * Start of the last page that arrived through load-more. It is reset to 0 on refresh.
     */
    private int offset = 0;
    /**
     * Set by onRefresh or onLoadMore just before each request, so the reply is handled by the
     * matching branch of getMyPrizeBean.
     */
    private boolean isRefresh = true;
    private List<MyPrizeBean> myPrizeBeans;
    private MyPrizeAdapter myPrizeAdapter;

    @Override
    public boolean setUseCenterLoading() {
        return true;
    }

    public static MyPrizeFragment getInstance() {
        MyPrizeFragment myPrizeFragment = new MyPrizeFragment();
        return myPrizeFragment;
    }

    @Override
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_my_peize;
    }


    @Override
    public String setCenterTitle() {
        return getString(com.evratix.thinksnsplus.R.string.my_prize);
    }

    @Override
    public void setPresenter(MyPrizeContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // The footer and listener are set before autoRefresh, which fires onRefresh to request the
        // first page.
        refresh_layout.setRefreshFooter(new TSRefreshFooter(getContext()));
        refresh_layout.setOnRefreshLoadMoreListener(this);
        refresh_layout.autoRefresh();
        initRecyclerView();
    }

    @Override
    public void getMyPrizeBean(List<MyPrizeBean> myPrizeBeans) {
        // On refresh the old rows are dropped first. An empty or null reply shows the error load
        // view instead of rows, and null is what the presenter sends on failure.
        if (isRefresh) {
            this.myPrizeBeans.clear();
            refresh_layout.finishRefresh();
            if (myPrizeBeans != null && myPrizeBeans.size() > 0) {
                this.myPrizeBeans.addAll(myPrizeBeans);
                closeLoadingView();
            } else {
                showLoadViewLoadErrorDisableClick();
            }
            myPrizeAdapter.setData(this.myPrizeBeans);

        } else {
            // Load-more path: a null reply means failure and leaves offset unchanged, so a retry
            // asks for the same page. For example, with offset 15 a failed load-more keeps it at
            // 15, and the next attempt asks for 30 again.
            refresh_layout.finishLoadMore();
            if (myPrizeBeans != null) {
                offset += 15;
            }
            if (myPrizeBeans != null && myPrizeBeans.size() > 0) {
                this.myPrizeBeans.addAll(myPrizeBeans);
            } else {
                // The error view appears only when nothing is shown at all. An empty page after
                // earlier rows keeps those rows on screen.
                if (this.myPrizeBeans.size() <= 0) {
                    showLoadViewLoadErrorDisableClick();
                }
            }
            myPrizeAdapter.setData(this.myPrizeBeans);
        }
    }



    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        isRefresh = false;
        // The request asks for the page 15 past the offset, which moves ahead only once that page
        // arrives (even with no product rows left after filtering). After the first page at 0, the
        // next asks for 15.
        mPresenter.getMyPrize(offset + 15);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Paging is reset before asking for the first page at offset 0.
        isRefresh = true;
        offset = 0;
        mPresenter.getMyPrize(offset);
    }

    public void initRecyclerView() {
        // The adapter receives this very list, which getMyPrizeBean later clears and fills.
        myPrizeBeans = new ArrayList<>();
        myPrizeAdapter = new MyPrizeAdapter(requireContext(), myPrizeBeans, this);
        content_rv1.setLayoutManager(new LinearLayoutManager(requireContext()));
        content_rv1.setAdapter(myPrizeAdapter);
    }

    /**
     * The bean is ignored, and every row opens the same shipping address screen.
     */
    @Override
    public void onitemClick(MyPrizeBean myPrizeBeans) {
        ShippingAddressActivity.startShippingAddress(requireContext());
    }


}
