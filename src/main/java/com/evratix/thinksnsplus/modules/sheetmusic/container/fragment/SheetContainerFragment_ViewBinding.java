/*
 * Links the fragment's three view fields to views in its layout and clears them again on unbind.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.container.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class SheetContainerFragment_ViewBinding implements Unbinder {
    private SheetContainerFragment target;

    @UiThread
    public SheetContainerFragment_ViewBinding(SheetContainerFragment target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing or the view has another type.
        // A layout change that breaks a field therefore shows up at binding time rather than
        // later.
        target.content_vp = Utils.findRequiredViewAsType(source, R.id.content_vp, "field 'content_vp'", ViewPager.class);
        target.instruments_rv = Utils.findRequiredViewAsType(source, R.id.instruments_rv, "field 'instruments_rv'", RecyclerView.class);
        target.learn_serach_tv = Utils.findRequiredViewAsType(source, R.id.learn_serach_tv, "field 'learn_serach_tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SheetContainerFragment target = this.target;
        // unbind works once. target is cleared before the fields, so a second call throws instead
        // of quietly nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.content_vp = null;
        target.instruments_rv = null;
        target.learn_serach_tv = null;
    }
}
