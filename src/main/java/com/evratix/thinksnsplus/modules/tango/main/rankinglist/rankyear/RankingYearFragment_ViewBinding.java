/*
 * Finds recyclerView and refrash_layout in the inflated view when constructed and stores them on
 * the fragment; unbind sets both back to null. findRequiredViewAsType throws when an id is absent
 * or the view has another type, so the layout must contain both ids with these types.
 */
package com.evratix.thinksnsplus.modules.tango.main.rankinglist.rankyear;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.thinksnsplus.R;

public class RankingYearFragment_ViewBinding implements Unbinder {
    private RankingYearFragment target;

    @UiThread
    public RankingYearFragment_ViewBinding(RankingYearFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refrash_layout = Utils.findRequiredViewAsType(source, R.id.refrash_layout, "field 'refrash_layout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RankingYearFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a second unbind reaches the
        // IllegalStateException check above.
        this.target = null;

        target.recyclerView = null;
        target.refrash_layout = null;
    }
}
