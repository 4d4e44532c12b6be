/*
 * Connects ConfigNetWorkFragment's seven view fields to views looked up under a source view and
 * sets them back to null on unbind.
 */
package com.evratix.thinksnsplus.modules.evdenex.config;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;

/**
 * findRequiredViewAsType throws if a view is missing or has another type, so the layout must
 * contain all seven. iv_back and iv_state use com.jalsaren.mp.R ids and the rest use
 * com.evratix.thinksnsplus.R, matching the fragment's annotations.
 */
public class ConfigNetWorkFragment_ViewBinding implements Unbinder {

    /**
     * Tells unbind which fragment to clear. It is nulled by the first unbind, which is how a
     * second call is detected.
     */
    private ConfigNetWorkFragment target;

    @UiThread
    public ConfigNetWorkFragment_ViewBinding(ConfigNetWorkFragment target, View source) {
        this.target = target;

        // The quoted field name is used in the error raised when the lookup fails.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);

        target.iv_state = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'iv_state'", ImageView.class);

        target.iv_state2 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_state2, "field 'iv_state2'", ImageView.class);

        target.tv_state = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_state, "field 'tv_state'", TextView.class);

        target.tv_true = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_true, "field 'tv_true'", TextView.class);

        target.tv_next = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_next, "field 'tv_next'", TextView.class);

        target.tv_back = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_back, "field 'tv_back'", TextView.class);


    }

    @Override
    @CallSuper
    public void unbind() {
        ConfigNetWorkFragment target = this.target;
        // A second unbind throws IllegalStateException because the first one already nulled
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the fragment's state() returns early because iv_state is null.
        target.iv_back = null;
        target.iv_state = null;
        target.iv_state2 = null;
        target.tv_state = null;
        target.tv_true = null;
        target.tv_next = null;
        target.tv_back = null;

    }
}
