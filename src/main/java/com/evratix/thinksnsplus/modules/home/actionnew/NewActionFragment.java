/*
 * Shows the new-action list. initView sets the offline banner from the global network flag, wires
 * pull-to-refresh, starts a load and attaches an adapter backed by mList. Results come back
 * through onSucess, which refills mList and hands it to the adapter, or through onErrors, which
 * only ends the refresh spinner. A pull and the offline banner's retry both go through onRefresh.
 * Load-more is turned off, so each load asks for the list as a whole.
 */
package com.evratix.thinksnsplus.modules.home.actionnew;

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
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.home.actionnew.adapter.NewActionAdapter;
import com.evratix.thinksnsplus.modules.home.view.NoNetworkLinearLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class NewActionFragment extends TSFragment<NewActionContract.Presenter> implements NewActionContract.View, OnRefreshListener {
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;

    @BindView(com.evratix.thinksnsplus.R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(com.evratix.thinksnsplus.R.id.smartrefresh)
    public SmartRefreshLayout smartrefresh;

    @BindView(com.evratix.thinksnsplus.R.id.ll_no_network)
    public NoNetworkLinearLayout ll_no_network;

    @BindView(com.evratix.thinksnsplus.R.id.tv_updata)
    public TextView tv_updata;

    private NewActionAdapter newActionAdapter;

    /**
     * The same instance is given to the adapter at construction and again in setData. It is
     * refilled in place, never replaced.
     */
    private List<ActionListBean> mList = new ArrayList<>();

    public static NewActionFragment getInstance() {
        NewActionFragment fragment = new NewActionFragment();
        return fragment;
    }

    @Override
    public View getContentView() {
        View view = super.getContentView();
        return view;
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // The flag is read only once here. The banner changes later only through its retry
        // listener.
        if (!AppApplication.isNetWorkState) {
            ll_no_network.setVisibility(View.VISIBLE);
        } else {
            ll_no_network.setVisibility(View.GONE);
        }
        smartrefresh.setOnRefreshListener(this);
        smartrefresh.setEnableLoadMore(false);
        // The first load starts here without a pull gesture, by calling the listener method
        // directly.
        onRefresh(smartrefresh);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        newActionAdapter = new NewActionAdapter(getActivity(),mList);
        recyclerView.setAdapter(newActionAdapter);
        initListener();
    }

    /**
     * The click value is taken only to fit the subscribe lambda and is not used.
     */
    private void finishActivity(Void v) {
        getActivity().finish();
    }
    public void initListener(){
        // throttleFirst passes one click and drops any that follow within the window. The literal
        // 0001 is octal and equals 1, so the window is one millisecond.
        RxView.clicks(iv_back).throttleFirst(0001, TimeUnit.MILLISECONDS).subscribe(v -> {
            finishActivity(v);

        });

        ll_no_network.setOnReFreshListener(new NoNetworkLinearLayout.OnReFreshListener() {
            @Override
            public void onRefreshNetWork() {
                // Retry does nothing while the global flag still reads offline, and the banner
                // stays visible.
                if (!AppApplication.isNetWorkState) {
                    return;
                }
                ll_no_network.setVisibility(View.GONE);
                onRefresh(smartrefresh);
            }
        });
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_new_action;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public void onErrors(String error) {
        // Null-checked because a reply can arrive after unbind has set the bound fields to null.
        if (smartrefresh == null) {
            return;
        }
        smartrefresh.finishRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Every load, whether pulled, started from initView or from retry, goes to the presenter.
        // The spinner is ended in onSucess or onErrors.
        mPresenter.getActionList();
    }

    @Override
    public void onSucess(ActionListBean bean) {
        if (smartrefresh == null) {
            return;
        }
        smartrefresh.finishRefresh();
        // A null bean or an empty or missing list leaves the old rows on screen; only the spinner
        // stops. For example, after a load that showed five events, an empty reply keeps those
        // five.
        if(bean==null||bean.getEvent_list()==null||bean.getEvent_list().size()<=0){
            return;
        }
        // Clearing and then adding keeps the same list object that the adapter already holds.
        mList.clear();
        mList.addAll(bean.getEvent_list());
        newActionAdapter.setData(mList);
    }

    @Override
    public void setPresenter(NewActionContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
