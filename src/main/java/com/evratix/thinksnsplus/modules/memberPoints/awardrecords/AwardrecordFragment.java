/*
 * Shows award records in a pull-to-refresh list with paging. initView sets up the refresh layout
 * and starts an automatic refresh, then attaches an adapter backed by mList. The refresh and
 * load-more callbacks call the presenter with the page size and an offset kept in this fragment.
 * awardrecordSucess either replaces mList or appends to it, depending on whether that offset is
 * zero. An empty first page hides the list and shows the hint image and text instead.
 */
package com.evratix.thinksnsplus.modules.memberPoints.awardrecords;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.refresh.TSRefreshFooter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.member.AwardRecordBean;
import com.evratix.thinksnsplus.modules.memberPoints.awardrecords.adapter.AwardRecordAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AwardrecordFragment extends TSFragment<AwardrecordContract.Presenter> implements AwardrecordContract.View, OnRefreshLoadMoreListener {

    @BindView(R.id.ll_back)
    public LinearLayout ll_back;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(com.jalsaren.mp.R.id.refresh_layout)
    public SmartRefreshLayout refresh_layout;

    @BindView(R.id.iv_hint)
    public ImageView iv_hint;

    @BindView(R.id.tv_hint)
    public TextView tv_hint;

    private List<AwardRecordBean> mList;

    /**
     * Page size sent with every request; each load more moves offset forward by this amount,
     * giving 0, 15, 30 and so on.
     */
    private int limit = 15;
    /**
     * Offset of the most recent request; zero marks a refresh, and awardrecordSucess relies on
     * this to choose between replacing and appending.
     */
    private int offset = 0;

    private AwardRecordAdapter awardRecordAdapter;

    public static AwardrecordFragment getInstance() {
        return new AwardrecordFragment();
    }

    public void initListener() {

        // throttleFirst drops further clicks within 400 ms of one that got through, so a double
        // tap finishes the activity only once.
        RxView.clicks(ll_back)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(v -> onBackClick(v));
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        BarUtils.setStatusBarColor(getActivity(), Color.parseColor("#FE6249"));
        initListener();
        // Created before the adapter, which is handed this same list instance and later receives
        // it again through setData.
        mList = new ArrayList<>();
        refresh_layout.setRefreshFooter(new TSRefreshFooter(getContext()));
        refresh_layout.setOnRefreshLoadMoreListener(this);
        refresh_layout.setOnRefreshListener(this);
        refresh_layout.autoRefresh();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        awardRecordAdapter = new AwardRecordAdapter(getContext(), mList);
        recyclerView.setAdapter(awardRecordAdapter);
    }

    private void onBackClick(Void v) {
        getActivity().finish();
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean needMusicWindowView() {
        return super.needMusicWindowView();
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_award_record;
    }

    @Override
    public void awardrecordSucess(List<AwardRecordBean> data) {
        closeLoadingView();
        // Offset zero means this result answers a refresh, so the list is rebuilt from scratch.
        if (offset == 0) {
            refresh_layout.finishRefresh();
            mList.clear();
            if (data != null && data.size() > 0) {
                refresh_layout.setVisibility(View.VISIBLE);
                iv_hint.setVisibility(View.GONE);
                tv_hint.setVisibility(View.GONE);
                mList.addAll(data);
                awardRecordAdapter.setData(mList);
            } else {
                // With nothing to show, the whole refresh layout is hidden, not just emptied, and
                // the hint views take its place.
                refresh_layout.setVisibility(View.GONE);
                iv_hint.setVisibility(View.VISIBLE);
                tv_hint.setVisibility(View.VISIBLE);
            }
        } else {
            // On load more, new items are appended. An empty page only ends the loading animation,
            // and offset stays at its advanced value.
            refresh_layout.finishLoadMore();
            if (data != null && data.size() > 0) {
                mList.addAll(data);
                awardRecordAdapter.setData(mList);
            }
        }
    }

    @Override
    public void awardrecordError(String data) {

    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }


    @Override
    public void setPresenter(AwardrecordContract.Presenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Moves the offset forward before requesting, so from offset 15 the next call asks for
        // limit 15 and offset 30.
        offset += limit;
        mPresenter.awardrecord(limit + "", offset + "");
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to zero makes awardrecordSucess clear and replace the list when the response
        // arrives.
        offset = 0;
        mPresenter.awardrecord(limit + "", offset + "");
    }
}
