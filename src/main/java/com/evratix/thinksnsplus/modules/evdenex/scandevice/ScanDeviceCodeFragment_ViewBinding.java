/*
 * Binds ScanDeviceCodeFragment's views from the inflated layout and routes clicks on iv_light and
 * the toolbar's left text to the fragment's onClick. The constructor fills each view field and
 * fails if a required id is missing or has the wrong type. It also keeps the two clickable views
 * so that unbind can remove their listeners. unbind nulls every field and may run only once per
 * binding, because a second call throws IllegalStateException.
 */
package com.evratix.thinksnsplus.modules.evdenex.scandevice;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.evratix.thinksnsplus.R;

public class ScanDeviceCodeFragment_ViewBinding implements Unbinder {
    private ScanDeviceCodeFragment target;

    /**
     * Held only so unbind can clear their click listeners.
     */
    private View ivLightView;
    private View tvToolbarLeftView;

    @UiThread
    public ScanDeviceCodeFragment_ViewBinding(final ScanDeviceCodeFragment target, View source) {
        this.target = target;

        View view;
        target.mZxScan = Utils.findRequiredViewAsType(source, R.id.zx_scan, "field 'mZxScan'", ZXingView.class);
        view = Utils.findRequiredView(source, R.id.iv_light, "field 'mIvLight' and method 'onClick'");
        target.mIvLight = Utils.castView(view, R.id.iv_light, "field 'mIvLight'", AppCompatImageView.class);
        ivLightView = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a rapid
        // double tap on the torch button toggles it only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.zycx.video.R.id.tv_toolbar_left, "field 'mTvToolbarLeftText' and method 'onClick'");
        target.mTvToolbarLeftText = Utils.castView(view, com.zycx.video.R.id.tv_toolbar_left, "field 'mTvToolbarLeftText'", TextView.class);
        tvToolbarLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tv_hand and tv_light get no listener here; the fragment sets tv_hand's click handler
        // itself in initData.
        target.tv_hand = Utils.findRequiredViewAsType(source, R.id.tv_hand, "field 'tv_hand'", TextView.class);
        target.tv_light = Utils.findRequiredViewAsType(source, R.id.tv_light, "field 'tv_light'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ScanDeviceCodeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a repeated unbind fails at the check above
        // instead of touching the fragment again.
        this.target = null;


        target.mZxScan = null;
        target.mIvLight = null;
        target.mTvToolbarLeftText = null;
        target.tv_hand = null;
        target.tv_light = null;

        ivLightView.setOnClickListener(null);
        ivLightView = null;
        tvToolbarLeftView.setOnClickListener(null);
        tvToolbarLeftView = null;


    }
}
