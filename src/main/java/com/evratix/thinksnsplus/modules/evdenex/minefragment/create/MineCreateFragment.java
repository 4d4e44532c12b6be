/*
 * A fragment that shows the fragment_mine_create layout with no toolbar or divider and builds its
 * own injection component during initView. It passes itself as the contract view through
 * MineCreatePresenterModule, so the injected presenter is bound to this instance. It also
 * implements the view callbacks and the refresh and load-more listener.
 */
package com.evratix.thinksnsplus.modules.evdenex.minefragment.create;

import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;

import javax.inject.Inject;

public class MineCreateFragment extends TSFragment<MineCreateContract.Presenter> implements MineCreateContract.View, OnRefreshLoadMoreListener {

    @Inject
    public  MineCreatePresenter musicScorePresenter;

    public static final MineCreateFragment newInstance() {
        MineCreateFragment fragment = new MineCreateFragment();
        return fragment;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_mine_create;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean showToolBarDivider() {
        return false;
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
    public void initView(View rootView) {
        super.initView(rootView);
        // The presenter is still null while super.initView runs, since injection happens only
        // here; each call builds a fresh component and replaces the field with a new presenter.
        DaggerMineCreateFragmentComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .mineCreatePresenterModule(new MineCreatePresenterModule(this))
                .build().inject(this);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

    }
}
