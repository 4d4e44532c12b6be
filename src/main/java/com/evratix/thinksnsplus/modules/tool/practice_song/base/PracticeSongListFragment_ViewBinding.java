/*
 * Binds the fragment's refresh layout and recycler view fields to views found under the given
 * root, and clears them again on unbind.
 */
package com.evratix.thinksnsplus.modules.tool.practice_song.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PracticeSongListFragment_ViewBinding implements Unbinder {
    private PracticeSongListFragment target;

    @UiThread
    public PracticeSongListFragment_ViewBinding(PracticeSongListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has a different type, so a
        // layout change fails here at binding.
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
        target.content_rv = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.content_rv, "field 'content_rv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PracticeSongListFragment target = this.target;
        // A second unbind call throws instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refresh_layout = null;
        target.content_rv = null;
    }
}
