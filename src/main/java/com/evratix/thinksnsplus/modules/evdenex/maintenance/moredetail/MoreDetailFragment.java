/*
 * Renders the detail screen body from fragment_moredetail with no toolbar, and closes the host
 * activity when the bound back ImageView is clicked. initView lets the base class set up first and
 * then attaches the click listener. The fragment also implements the refresh and load-more
 * listener and the contract's view callbacks. The presenter reaches it through setPresenter.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.moredetail;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public
class MoreDetailFragment extends TSFragment<MoreDetailContract.Presenter> implements MoreDetailContract.View, OnRefreshLoadMoreListener {

    @BindView(com.jalsaren.mp.R.id.iv_back)
    public
    ImageView iv_back;

    /**
     * Returns a new fragment with no arguments on every call, so no state carries over from an
     * earlier instance.
     */
    public static MoreDetailFragment getInstance() {
        return new MoreDetailFragment();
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
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        initListener();
    }

    public
    void initListener() {
        // throttleFirst passes the first click and drops any further clicks in the next
        // millisecond.
        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                // RxView click events carry no payload, so this cast is only ever applied to null.
                finishActivity((Void) o);
            }
        });
    }

    private void finishActivity(Void o) {
        // Needs the fragment to still be attached, because getActivity returns null once it is
        // detached.
        getActivity().finish();
    }

    @Override
    public
    void setPresenter(MoreDetailContract.Presenter presenter) {
        // Stores the presenter in the base class's mPresenter field, replacing any earlier one.
        this.mPresenter = presenter;
    }

    @Override
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_moredetail;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }


    @Override
    public void initData() {
        super.initData();


    }

    @Override
    public
    void onRefresh(@NonNull RefreshLayout refreshlayout) {

    }

    @Override
    public
    void onLoadMore(@NonNull RefreshLayout refreshlayout) {

    }

    @Override
    public
    void onSucess(List<TiXianBean> datas) {

    }

    @Override
    public
    void onErrors(String tips) {

    }
}
