/*
 * Connects the fragment's view fields to the inflated layout: the constructor looks up each id in
 * source and assigns the view to the target, and unbind() clears the same fields. The required
 * lookups throw IllegalStateException if an id is missing or, for the typed ones, has the wrong
 * class, so the layout must contain all seven views.
 */
package com.evratix.thinksnsplus.modules.home.newdynamic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class NewDynamicFragment_ViewBinding implements Unbinder {
    private NewDynamicFragment target;

    @UiThread
    public NewDynamicFragment_ViewBinding(NewDynamicFragment target, View source) {
        this.target = target;

        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.tv_dynamic = Utils.findRequiredViewAsType(source, R.id.tv_dynamic, "field 'tv_dynamic'", TextView.class);
        target.v_dynamic = Utils.findRequiredView(source, R.id.v_dynamic, "field 'v_dynamic'");
        target.tv_tango = Utils.findRequiredViewAsType(source, R.id.tv_tango, "field 'tv_tango'", TextView.class);
        target.v_tango = Utils.findRequiredView(source, R.id.v_tango, "field 'v_tango'");
        target.iv_newdynamic_search = Utils.findRequiredViewAsType(source, R.id.iv_newdynamic_search, "field 'iv_newdynamic_search'", ImageView.class);
        target.iv_send = Utils.findRequiredViewAsType(source, R.id.iv_send, "field 'iv_send'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Because target is set to null before the fields are cleared, a second unbind throws
        // IllegalStateException. Setting each field to null releases the views once the fragment's
        // view is gone.
        NewDynamicFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewpager = null;
        target.tv_dynamic = null;
        target.v_dynamic = null;
        target.tv_tango = null;
        target.v_tango = null;
        target.iv_newdynamic_search = null;
        target.iv_send = null;
    }
}
