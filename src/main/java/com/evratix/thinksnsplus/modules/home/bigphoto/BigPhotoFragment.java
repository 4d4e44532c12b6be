/*
 * Shows one image, taken from the hosting activity's data extra, in a zoomable PhotoView, and
 * switches to an error panel when the URL is empty or loading fails. initView wires the listeners
 * first, then starts the Glide load. The load listener toggles between the image and the error
 * panel. A tap on the back icon, the image or the error panel finishes the activity. The contract
 * and refresh callbacks are left empty.
 */
package com.evratix.thinksnsplus.modules.home.bigphoto;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jakewharton.rxbinding.view.RxView;
import com.lxj.xpopup.photoview.PhotoView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class BigPhotoFragment extends TSFragment<BigPhotoContract.Presenter> implements BigPhotoContract.View,
        OnRefreshLoadMoreListener {

    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.iv_big)
    public PhotoView iv_big;
    @BindView(R.id.ll_error)
    public LinearLayout ll_error;
    private String imageuRL;


    public static BigPhotoFragment getInstance() {
        return new BigPhotoFragment();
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

        // Every click closes the screen, so the 1 ms throttle only merges events that arrive
        // within the same millisecond.
        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> onBackClick(aVoid));
        RxView.clicks(iv_big).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> onPhotoClick(aVoid));
        RxView.clicks(ll_error).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> onErrorClick(aVoid));
    }

    private void onErrorClick(Void aVoid) {
        getActivity().finish();
    }

    private void onPhotoClick(Void aVoid) {

        getActivity().finish();
    }

    private void onBackClick(Void aVoid) {
        getActivity().finish();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Listeners are bound before loading, so the error panel can close the screen even when
        // the load fails at once.
        initListener();
        imageuRL = getActivity().getIntent().getStringExtra("data");
        if (!TextUtils.isEmpty(imageuRL)) {
            // The error drawable is still applied to the PhotoView, but onLoadFailed hides that
            // view and shows the panel instead.
            Glide.with(getActivity()).load(imageuRL).error(R.mipmap.ic_error_image1).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    ll_error.setVisibility(View.VISIBLE);
                    iv_big.setVisibility(View.GONE);
                    // Returning false lets Glide go on and set the error drawable or the loaded
                    // image on the target itself.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    ll_error.setVisibility(View.GONE);
                    iv_big.setVisibility(View.VISIBLE);
                    return false;
                }
            }).into(iv_big);

        } else {
            // A missing or empty URL never reaches Glide and goes straight to the error panel.
            ll_error.setVisibility(View.VISIBLE);
            iv_big.setVisibility(View.GONE);
        }

    }

    @Override
    public void setPresenter(BigPhotoContract.Presenter presenter) {
        mPresenter = presenter;
    }


    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean showToolbar() {
        // No toolbar is shown; iv_back in the layout is the way out.
        return false;
    }


    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_bigphoto;
    }

    /**
     * Required by the contract and the refresh listener, and left empty.
     */
    @Override
    public void onErrors(String msg) {

    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {

    }

    @Override
    public void onSucess(List<TiXianBean> listBeans) {

    }
}
