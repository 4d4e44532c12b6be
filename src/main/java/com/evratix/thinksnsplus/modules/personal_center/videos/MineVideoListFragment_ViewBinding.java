/*
 * Binds the fragment's four view fields to views found in a layout and clears them again on
 * unbind. The constructor looks up each id in source and throws if a view is missing or of the
 * wrong type. unbind nulls target first, so a second call throws.
 */
package com.evratix.thinksnsplus.modules.personal_center.videos;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.thinksnsplus.R;

public class MineVideoListFragment_ViewBinding implements Unbinder {
    private MineVideoListFragment target;

    @UiThread
    public MineVideoListFragment_ViewBinding(MineVideoListFragment target, View source) {
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The refresh layout id comes from a different R class than the other three, so the layout
        // must contain a view with that id or this lookup throws.
        target.refresh_layout = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
        target.iv_hint = Utils.findRequiredViewAsType(source, R.id.iv_hint, "field 'iv_hint'", ImageView.class);
        target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineVideoListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.recyclerView = null;
        target.refresh_layout = null;
        target.iv_hint = null;
        target.tv_hint = null;
    }
}
