/*
 * Looks up the fragment's views in a given root view and writes them into its public fields, then
 * clears those fields again on unbind.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the five views by id. iv_back and ll_hint use com.jalsaren.mp.R ids, and the rest use
 * com.evratix.thinksnsplus.R, matching the fragment's annotations.
 */
public class MaintenanceListFragment_ViewBinding implements Unbinder {
    private MaintenanceListFragment target;

    @UiThread
    public MaintenanceListFragment_ViewBinding(MaintenanceListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from source or the view has another
        // type, so the layout must contain all five views.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.smartrefresh = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
        target.recycleview = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recycleview, "field 'recycleview'", RecyclerView.class);
        target.tv_more = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_more, "field 'tv_more'", TextView.class);
        target.ll_hint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'll_hint'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MaintenanceListFragment target = this.target;
        // A second unbind throws, because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks the binding as used. The nulled fields are what the
        // fragment's smartrefresh null checks detect.
        this.target = null;

        target.iv_back = null;
        target.smartrefresh = null;
        target.recycleview = null;
        target.tv_more = null;
        target.ll_hint = null;
    }
}
