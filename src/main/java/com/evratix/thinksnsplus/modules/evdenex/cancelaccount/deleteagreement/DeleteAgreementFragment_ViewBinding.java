/*
 * Binds DeleteAgreementFragment's five view fields from an inflated layout and clears them on
 * unbind. The constructor looks up each id in the source view; a missing id, or a view of another
 * type, makes the lookup throw instead of leaving the field null. unbind may run only once: it
 * drops the target, then sets every field to null so the fragment keeps no stale views.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount.deleteagreement;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;

public class DeleteAgreementFragment_ViewBinding implements Unbinder {
    private DeleteAgreementFragment target;

    @UiThread
    public DeleteAgreementFragment_ViewBinding(DeleteAgreementFragment target, View source) {
        this.target = target;

        // iv_back resolves its id through com.jalsaren.mp.R, unlike the other fields. The id must
        // still exist in the inflated layout.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_next = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_next, "field 'tv_next'", TextView.class);
        target.tv_cancel = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, com.cjj.R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.ll_kd = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_kd, "field 'll_kd'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeleteAgreementFragment target = this.target;
        // A second unbind finds the target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_back = null;
        target.tv_next = null;
        target.tv_cancel = null;
        target.scrollView = null;
        target.ll_kd = null;
    }
}
