/*
 * Binds the fragment's ten view fields to views found in the inflated root, and clears them again
 * on unbind. findRequiredViewAsType fails when a view is missing or has a different type, and the
 * description string names the field in that error. unbind can run only once, because it sets
 * target to null and a second call then throws IllegalStateException.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.examine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;

public class ExamineDetailFragment_ViewBinding implements Unbinder {

    /**
     * Holds the bound fragment until unbind; a null value marks the binding as already cleared.
     */
    private ExamineDetailFragment target;

    @UiThread
    public ExamineDetailFragment_ViewBinding(ExamineDetailFragment target, View view) {
        this.target = target;

        target.iv_back = Utils.findRequiredViewAsType(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_jcz = Utils.findRequiredViewAsType(view, com.evratix.thinksnsplus.R.id.tv_jcz, "field 'tv_jcz'", TextView.class);
        target.tv_jcz2 = Utils.findRequiredViewAsType(view, com.evratix.thinksnsplus.R.id.tv_jcz2, "field 'tv_jcz2'", TextView.class);
        target.ll_bottom = Utils.findRequiredViewAsType(view, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        target.tv_user = Utils.findRequiredViewAsType(view, com.evratix.thinksnsplus.R.id.tv_user, "field 'tv_user'", TextView.class);
        target.tv_jh = Utils.findRequiredViewAsType(view, R.id.tv_jh, "field 'tv_jh'", TextView.class);
        target.tv_engineer = Utils.findRequiredViewAsType(view, com.evratix.thinksnsplus.R.id.tv_engineer, "field 'tv_engineer'", TextView.class);
        target.tv_statename = Utils.findRequiredViewAsType(view, com.evratix.thinksnsplus.R.id.tv_statename, "field 'tv_statename'", TextView.class);
        target.iv_state = Utils.findRequiredViewAsType(view, R.id.iv_state, "field 'iv_state'", ImageView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        ExamineDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields so that any later call fails at the null check.
        this.target = null;

        // Nulling the fields drops the fragment's references to the views of a layout that is
        // being torn down.
        target.iv_back = null;
        target.tv_title = null;
        target.tv_jcz = null;
        target.tv_jcz2 = null;
        target.ll_bottom = null;
        target.tv_user = null;
        target.tv_jh = null;
        target.tv_engineer = null;
        target.tv_statename = null;
        target.iv_state = null;
    }

}
