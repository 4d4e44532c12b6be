/*
 * Fragment that gives TSFragment its layout and screen flags. It receives a MineDevicePresenter
 * through DaggerMineDeviceFragmentComponent and registers itself as the contract View.
 */
package com.evratix.thinksnsplus.modules.evdenex.minefragment;

import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;

import javax.inject.Inject;

public class MineDeviceFragment extends TSFragment<MineDeviceContract.Presenter> implements MineDeviceContract.View, OnRefreshLoadMoreListener {

    /**
     * Returns a bare instance; no arguments bundle is attached.
     */
    public static final MineDeviceFragment newInstance() {
        MineDeviceFragment mklTxtFragment = new MineDeviceFragment();
        return mklTxtFragment;
    }

    /**
     * Assigned directly by MineDeviceFragment_MembersInjector, so it must stay non-private; it
     * stays null until initView runs the injection.
     */
    @Inject
    public MineDevicePresenter musicScorePresenter ;


    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Runs after super.initView; passing this into the module makes the fragment the View
        // handed to the presenter's constructor.
        DaggerMineDeviceFragmentComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .mineDevicePresenterModule(new MineDevicePresenterModule(this))
                .build()
                .inject(this);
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
    public boolean showToolBarDivider() {
        return false;
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_mine_device;
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(String info) {

    }
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }


}
