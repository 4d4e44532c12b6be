/*
 * Shows the face-photo screen using the fragment_facephoto layout, without a toolbar or a centre
 * loading view but with the status bar. initView attaches the click handlers and then reads the
 * front and rear image paths from the hosting activity's intent, and the back button finishes that
 * activity. The presenter arrives through setPresenter.
 */
package com.evratix.thinksnsplus.modules.tango.mine.face.photo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class FacePhotoFragment extends TSFragment<FacePhotoContract.Presenter> implements FacePhotoContract.View, OnRefreshLoadMoreListener {

    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;

    @BindView(com.evratix.thinksnsplus.R.id.tv_commit)
    public TextView tv_commit;
    /**
     * Both fields stay null if the activity was started without the matching extras, because
     * getStringExtra returns null for a missing key.
     */
    private String frontPath,rearPath;


    public static FacePhotoFragment getInstance() {
        return new FacePhotoFragment();
    }

    @Override
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // initListener subscribes to iv_back and tv_commit at once, so both views must already be
        // bound when it runs.
        initListener();
        // getActivity must be non-null here, and the values come from the extras that
        // FacePhotoActivity.startActivitys puts into the intent.
        frontPath = getActivity().getIntent().getStringExtra("frontPath");
        rearPath = getActivity().getIntent().getStringExtra("rearPath");

    }

    @Override
    public void initData() {
        super.initData();
    }

    public void initListener(){
        RxView.clicks(iv_back)
                .throttleFirst(1L, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    finishActivity(aVoid);
                    return;
                });

        RxView.clicks(tv_commit)
                .throttleFirst(1L, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    return;
                });

    }

    /**
     * The aVoid argument is ignored; finishing the host activity is what closes this screen.
     */
    private void finishActivity(Void aVoid) {
        getActivity().finish();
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
    public boolean showToolbar() {
        return false;
    }

    @Override
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_facephoto;
    }

    @Override
    public void setPresenter(FacePhotoContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onErrors(String data) {

    }

    @Override
    public void onSucess(List<TiXianBean> data) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }
}
