/*
 * Wires the portfolio fragment's view fields to views found under a root view, then lets them be
 * released. The constructor finds each required view by id, casts it to the field's type and
 * stores it on the fragment. unbind sets the same nine fields back to null so the fragment no
 * longer holds the views. It may run only once for each binding.
 */
package com.evratix.thinksnsplus.modules.tango.portfolio;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PortfolioFragment_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can reach the fragment; it becomes null once unbind has run, which is how a
     * second call is detected.
     */
    private PortfolioFragment target;

    @UiThread
    public PortfolioFragment_ViewBinding(PortfolioFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if no view has this id or if the view has another type;
        // the quoted text names the field in that error.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.iv_edit = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_edit, "field 'iv_edit'", ImageView.class);
        target.iv_sure = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_sure, "field 'iv_sure'", ImageView.class);
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        target.iv_bottom_delete = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_bottom_delete, "field 'iv_bottom_delete'", ImageView.class);
        target.iv_bottom_edit = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_bottom_edit, "field 'iv_bottom_edit'", ImageView.class);
        target.iv_bottom_cody = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_bottom_cody, "field 'iv_bottom_cody'", ImageView.class);
        target.smartrefresh = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PortfolioFragment target = this.target;
        // A second call to unbind throws here rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so this binding also drops its reference to the
        // fragment.
        this.target = null;

        target.iv_back = null;
        target.recyclerView = null;
        target.iv_edit = null;
        target.iv_sure = null;
        target.ll_bottom = null;
        target.iv_bottom_delete = null;
        target.iv_bottom_edit = null;
        target.iv_bottom_cody = null;
        target.smartrefresh = null;
    }
}
