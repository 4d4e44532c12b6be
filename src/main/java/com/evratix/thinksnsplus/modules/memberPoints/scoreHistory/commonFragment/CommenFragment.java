/*
 * Shows a paged list of score records in a pull-to-refresh list, loading pages through the
 * injected presenter and drawing them with ScoreAdapter. initView injects the presenter, reads the
 * list kind from the arguments, attaches the refresh and load-more listener, starts a refresh and
 * builds the adapter. onRefresh and onLoadMore set isRefresh and the cursor after before calling
 * the presenter. getDatasuccess reads isRefresh to choose between replacing the list and appending
 * to it. The type chosen in getInstance is used both in each request and for the sign the adapter
 * prints.
 */
package com.evratix.thinksnsplus.modules.memberPoints.scoreHistory.commonFragment;

import android.os.Bundle;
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
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.RechargeSuccessV2Bean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CommenFragment extends TSFragment<CommenContract.Presenter> implements CommenContract.View, OnRefreshLoadMoreListener {

    @BindView(R.id.content_rv)
    public RecyclerView content_rv;
    @BindView(com.jalsaren.mp.R.id.refresh_layout)
    public SmartRefreshLayout refresh_layout;
    @Inject
    public CommenPresenter mPresenter;
    public SystemConfigBean configBean=new SystemConfigBean();
    /**
     * List kind, read from the "type" argument in initView; ScoreAdapter prints "+" for 1 and "-"
     * for -1.
     */
    public int type=1;

    private List<RechargeSuccessV2Bean> mData;
    /**
     * Set before each request and read when its page comes back, so getDatasuccess knows whether
     * to replace or append.
     */
    private boolean isRefresh=true;
    /**
     * Paging cursor sent with each request: 0 on refresh, otherwise the id of the last loaded
     * record.
     */
    private int after=0;

    private ScoreAdapter scoreAdapter;

    /**
     * Stores type under the "type" key, which initView reads back with getArguments.
     */
    public static CommenFragment getInstance(int type){
        CommenFragment fragment=new CommenFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void getDatasuccess(List<RechargeSuccessV2Bean> data) {
        // On refresh a non-empty page replaces the list. An empty or null page, where null comes
        // from the presenter's error path, shows the load-error view instead and leaves mData as
        // it was.
        if (isRefresh){
            if (data!=null&&data.size()>0){
                mData.clear();
                mData.addAll(data);
                scoreAdapter.setData(mData);
            }else{
                showLoadViewLoadError();
            }
            refresh_layout.finishRefresh();
        }else {
            // On load-more an empty or null page appends nothing, and the footer's loading state
            // ends either way.
            if (data!=null&&data.size()>0){
                mData.addAll(data);
                scoreAdapter.setData(mData);
            }
            refresh_layout.finishLoadMore();
        }
    }

    public void initRecycler(){
        mData=new ArrayList<>();
        content_rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is given the same mData list that getDatasuccess fills, so the rows follow
        // its contents.
        scoreAdapter = new ScoreAdapter(getContext(),type,mData);
        content_rv.setAdapter(scoreAdapter);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        DaggerCommenComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .commenPresenterModule(new CommenPresenterModule(this))
                .build()
                .inject(this);
       // getArguments must be non-null here, so the fragment has to be created through
       // getInstance.
       type=getArguments().getInt("type");
        refresh_layout.setRefreshFooter(new TSRefreshFooter(getContext()));
        refresh_layout.setOnRefreshLoadMoreListener(this);
        refresh_layout.autoRefresh();
        initRecycler();
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_comment;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        isRefresh=false;
        if (mData!=null&&mData.size()>0){
            // Example: if the last loaded record has id 42, the next request is getData(42, type);
            // with an empty list, after keeps its previous value.
            after=mData.get(mData.size()-1).getId();
        }
        mPresenter.getData(after,type);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isRefresh=true;
        after=0;
        mPresenter.getData(after,type);
    }
}
