/*
 * Finds the required back-button ImageView in source for MoreDetailFragment. On unbind it clears
 * that field and drops the fragment, so a second unbind throws.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.moredetail;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;

/**
 * Binds the fragment's view fields to the views in source and clears them again on unbind.
 */
public class MoreDetailFragment_ViewBinding implements Unbinder {
    private MoreDetailFragment target;

    @UiThread
    public MoreDetailFragment_ViewBinding(MoreDetailFragment target, View source) {
        this.target = target;

        // Throws if R.id.iv_back is absent from source or is not an ImageView, and the quoted
        // string appears in that error.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MoreDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_back = null;
    }
}
