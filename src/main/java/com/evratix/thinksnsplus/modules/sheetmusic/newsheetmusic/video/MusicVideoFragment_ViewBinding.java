/*
 * Looks up the eight views a MusicVideoFragment needs inside its inflated layout and stores them
 * directly in the fragment's fields, then clears them again on unbind. The constructor must run
 * after the layout exists, and unbind may be called only once for each binding.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.video;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class MusicVideoFragment_ViewBinding implements Unbinder {
    private MusicVideoFragment target;

    @UiThread
    public MusicVideoFragment_ViewBinding(MusicVideoFragment target, View source) {
        this.target = target;

        // Each lookup is required: if source has no view with the id, or the view is of another
        // class, binding fails here with an exception instead of leaving a null field to fail
        // later.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.iv_hint = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_hint, "field 'iv_hint'", ImageView.class);
        target.tv_hint = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_hint, "field 'tv_hint'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
        target.et_search = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.et_search, "field 'et_search'", EditText.class);
        target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
        target.flowlayout = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.flowlayout, "field 'flowlayout'", TagFlowLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MusicVideoFragment target = this.target;
        // A second call finds target already null and throws, so each binding can be cleared only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields to null lets the fragment drop its references to the old view tree.
        target.iv_back = null;
        target.iv_hint = null;
        target.tv_hint = null;
        target.recyclerView = null;
        target.refresh_layout = null;
        target.et_search = null;
        target.iv_delete = null;
        target.flowlayout = null;
    }
}
