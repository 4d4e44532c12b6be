/*
 * Binds the fragment's six view fields to views in the inflated layout and clears them again. The
 * constructor looks up each id under source and casts it to the field's type, and unbind sets
 * every field back to null. unbind may be called once per binding.
 */
package com.evratix.thinksnsplus.modules.evdenex.undevicehint;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer;

public class UnDeviceHintFragment_ViewBinding implements Unbinder {
    private UnDeviceHintFragment target;

    @UiThread
    public UnDeviceHintFragment_ViewBinding(UnDeviceHintFragment target, View source) {
        // The target is kept so that unbind clears the same instance; a null target marks the
        // bindings as already cleared.
        this.target = target;

        // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
        // another type, so the layout must hold all six. The ids come from two R classes, as in
        // the fragment's @BindView annotations.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_user_manual = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_user_manual, "field 'tv_user_manual'", TextView.class);
        target.tv_video = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_video, "field 'tv_video'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.filter_player_layout = Utils.findRequiredViewAsType(source, R.id.filter_player_layout, "field 'filter_player_layout'", SheetPlayerContainer.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UnDeviceHintFragment target = this.target;
        // A second unbind throws because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_back = null;
        target.tv_title = null;
        target.tv_user_manual = null;
        target.tv_video = null;
        target.recyclerView = null;
        target.filter_player_layout = null;
    }
}
