/*
 * Binds StartHomeAdvertFragment's two views for ButterKnife. The constructor looks up
 * iv_advertisement and tv_hint in the source view and fails if either id is missing or has the
 * wrong type. unbind clears both fields and drops the target, so a second unbind throws
 * IllegalStateException.
 */
package com.evratix.thinksnsplus.modules.advertisingspace2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class StartHomeAdvertFragment_ViewBinding implements Unbinder {
    private StartHomeAdvertFragment target;

    @UiThread
    public StartHomeAdvertFragment_ViewBinding(StartHomeAdvertFragment target, View source) {
        this.target = target;

        target.iv_advertisement = Utils.findRequiredViewAsType(source, R.id.iv_advertisement, "field 'iv_advertisement'", ImageView.class);
        target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StartHomeAdvertFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, which is what makes a repeated unbind fail on
        // the check above.
        this.target = null;

        target.iv_advertisement = null;
        target.tv_hint = null;


    }
}
