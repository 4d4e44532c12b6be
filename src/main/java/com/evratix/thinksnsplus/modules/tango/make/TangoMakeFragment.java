/*
 * Shows the tango make screen from fragment_tango_make without a toolbar and turns four image taps
 * into navigation. Back finishes the host activity. The other three taps open the easy sing, new
 * hand and game activities, and each one is given the TangoDetailBean read from the host's intent.
 * initView subscribes the click streams first and then reads the bean.
 */
package com.evratix.thinksnsplus.modules.tango.make;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;
import com.evratix.thinksnsplus.modules.tango.make.ease.TangoEasySingActivity;
import com.evratix.thinksnsplus.modules.tango.make.game.TangoGameActivity;
import com.evratix.thinksnsplus.modules.tango.make.newhand.TangoNewHandActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class TangoMakeFragment extends TSFragment<TangoMakeContract.Presenter> implements TangoMakeContract.View, OnRefreshLoadMoreListener {

/**
 * Read from the host intent's "data" extra in initView. It is null when that extra is absent, and
 * it is passed on unchanged to each activity this screen opens.
 */
private TangoDetailBean bean;

    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(com.evratix.thinksnsplus.R.id.iv_tanc)
    public ImageView iv_tanc;

    @BindView(com.evratix.thinksnsplus.R.id.iv_new)
    public ImageView iv_new;
    @BindView(com.evratix.thinksnsplus.R.id.iv_game)
    public ImageView iv_game;



    /**
     * The layout supplies its own back image (iv_back), which finishes the activity in place of a
     * toolbar action.
     */
    @Override
    public boolean showToolbar() {
        return false;
    }

    public static TangoMakeFragment getInstance() {

        return new TangoMakeFragment();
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
    public void initData() {
        super.initData();

    }

    public void initListener() {
        // throttleFirst drops any further click that arrives within one millisecond of a click
        // that passed.
        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            onBackClicked(aVoid);
        });
        RxView.clicks(iv_tanc).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            openEasySing(aVoid);
        });

        RxView.clicks(iv_new).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            openNewHand(aVoid);
        });

        RxView.clicks(iv_game).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            openGame(aVoid);
        });
    }

    private void onBackClicked(Void vioid) {
        getActivity().finish();
    }

    private void openEasySing(Void vioid) {
        // Reads bean at click time, so it sees the value assigned at the end of initView even
        // though the listeners were subscribed before that assignment.
        TangoEasySingActivity.startActivitys(getActivity(),bean);

    }

    private void openNewHand(Void vioid) {
        TangoNewHandActivity.startActivitys(getActivity(),bean);

    }

    private void openGame(Void vioid) {
        TangoGameActivity.startActivitys(getActivity(),bean);

    }
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        initListener();
        // The cast expects the extra to be a TangoDetailBean. A missing extra leaves bean null
        // rather than failing here.
        bean = (TangoDetailBean) getActivity().getIntent().getSerializableExtra("data");

    }

    /**
     * Stores the presenter in the base class's mPresenter field.
     */
    @Override
    public void setPresenter(TangoMakeContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_tango_make;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

    }

    @Override
    public void onSucess(List<TiXianBean> list) {

    }

    @Override
    public void onErrors(String error) {

    }
}
