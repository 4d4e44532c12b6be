/*
 * Binds the three image views of HeadBigImageFragment from its root view and clears them again on
 * unbind.
 */
package com.evratix.thinksnsplus.modules.evdenex.bigImage;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;

public class HeadBigImageFragment_ViewBinding implements Unbinder {
    private HeadBigImageFragment target;

    @UiThread
    public HeadBigImageFragment_ViewBinding(HeadBigImageFragment target, View source) {
        this.target = target;

        // Each lookup throws if the view is missing or is not an ImageView. iv_back and iv_more
        // take their ids from one R class and photoview from another, so ids from both must
        // resolve.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
        target.photoview = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.photoview, "field 'photoview'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HeadBigImageFragment target = this.target;
        // target is cleared before the fields, so a second unbind throws IllegalStateException
        // instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_back = null;
        target.iv_more = null;
        target.photoview = null;
    }
}
