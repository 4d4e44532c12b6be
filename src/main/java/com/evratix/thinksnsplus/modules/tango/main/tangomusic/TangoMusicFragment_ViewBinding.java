/*
 * Connects TangoMusicFragment's four view fields to views found by id in a root view, and clears
 * them again. The constructor looks up each id and casts it to the field's type. unbind() nulls
 * every field and drops the target, so the fragment stops holding those views.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.TabSelectView;
import com.evratix.thinksnsplus.R;

public class TangoMusicFragment_ViewBinding implements Unbinder {
    private TangoMusicFragment target;

    @UiThread
    public TangoMusicFragment_ViewBinding(TangoMusicFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, when an id is missing or its view has
        // another type. iv_back's id comes from a different R class than the other three.
        target.mTsvToolbar = Utils.findRequiredViewAsType(source, R.id.mine_toolbar, "field 'mTsvToolbar'", TabSelectView.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.iv_back = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_serach = Utils.findRequiredViewAsType(source, R.id.tv_serach, "field 'tv_serach'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TangoMusicFragment target = this.target;
        // A second unbind() throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTsvToolbar = null;
        target.viewpager = null;
        target.iv_back = null;
        target.tv_serach = null;
    }
}
