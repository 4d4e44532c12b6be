/*
 * Binds FaceHintFragment's back image and commit text views from its root view, and clears them on
 * unbind.
 */
package com.evratix.thinksnsplus.modules.tango.mine.face;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;

public class FaceHintFragment_ViewBinding implements Unbinder {
    private FaceHintFragment target;

    @UiThread
    public FaceHintFragment_ViewBinding(FaceHintFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if a view is missing or has the wrong type. The two ids
        // come from different R classes, and both must resolve to views in the inflated layout.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_commit = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_commit, "field 'tv_commit'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        FaceHintFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so any later unbind call is detected by the
        // check above.
        this.target = null;

        target.iv_back = null;
        target.tv_commit = null;

    }
}
