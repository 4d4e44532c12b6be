/*
 * Binds the fragment's view fields to views found by id in a layout, and clears them again. The
 * constructor stores the fragment and fills thirteen fields, and unbind sets those same fields and
 * the stored reference back to null. The constructor must run first. Unbind can then be called
 * only once, because a second call throws.
 */
package com.evratix.thinksnsplus.modules.evdenex.qupuedit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.thinksnsplus.R;

public class QuPuEditFragment_ViewBinding implements Unbinder {
    /**
     * Keeps the fragment so that unbind can reach its fields. It is null after unbind, and that
     * null is how a repeated unbind is detected.
     */
    private QuPuEditFragment target;

    @UiThread
    public QuPuEditFragment_ViewBinding(QuPuEditFragment target, View source) {
        this.target = target;

        // The lookups run in this order. If one throws, the fields set before it stay assigned and
        // the fragment reference is already stored.
        target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
        // Some ids come from com.jalsaren.mp.R rather than this module's R. Each lookup throws if
        // the view is missing or has another type.
        target.refresh_layout = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.iv_edit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'iv_edit'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_all_choose = Utils.findRequiredViewAsType(source, R.id.tv_all_choose, "field 'tv_all_choose'", TextView.class);
        target.tv_finish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tv_finish'", TextView.class);
        target.ll_bottom = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        target.ll_change_name = Utils.findRequiredViewAsType(source, R.id.ll_change_name, "field 'll_change_name'", LinearLayout.class);
        target.ll_delete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
        target.iv_hint = Utils.findRequiredViewAsType(source, R.id.iv_hint, "field 'iv_hint'", ImageView.class);
        target.iv_song_add = Utils.findRequiredViewAsType(source, R.id.iv_song_add, "field 'iv_song_add'", ImageView.class);
        target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuPuEditFragment target = this.target;
        // A null reference means unbind has already run, so a second call fails with an exception
        // rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The stored reference is dropped before the fields are cleared, and the local copy is
        // used to reach them, so the binding no longer holds the fragment after this call.
        this.target = null;

        // Once unbound, any code in the fragment that reads these fields gets null, not the old
        // views.
        target.ll_back = null;
        target.refresh_layout = null;
        target.recyclerView = null;
        target.iv_edit = null;
        target.tv_title = null;
        target.tv_all_choose = null;
        target.tv_finish = null;
        target.ll_bottom = null;
        target.ll_change_name = null;
        target.ll_delete = null;
        target.iv_hint = null;
        target.iv_song_add = null;
        target.tv_hint = null;
    }
}
