/*
 * Binds NewMainFragment's view fields to views found by id under a source view, and clears them
 * again on unbind. The constructor looks up each id with findRequiredViewAsType, which fails with
 * an exception if a view is absent or has another type, so the layout passed in must contain every
 * listed id. unbind can run only once: it clears the stored target first and throws
 * IllegalStateException on a later call.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newmain;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer;
import com.evratix.thinksnsplus.widget.banner.LiveBanner;

/**
 * Holds the fragment only between binding and unbind; a non-null target shows that the bindings
 * are live.
 */
public class NewMainFragment_ViewBinding implements Unbinder {
    private NewMainFragment target;

    /**
     * Annotated UiThread, so it is meant to run on the main thread, where Android views are
     * accessed.
     */
    @UiThread
    public NewMainFragment_ViewBinding(NewMainFragment target, View source) {
        this.target = target;

        // The quoted string is the field description used in the exception message when the id is
        // missing or the view has the wrong type.
        target.hot_kown_more_tv = Utils.findRequiredViewAsType(source, R.id.hot_kown_more_tv, "field 'hot_kown_more_tv'", TextView.class);
        // Ids here come from two R classes, com.jalsaren.mp.R and com.evratix.thinksnsplus.R. An
        // id must exist in the class it is read from.
        target.ll_jpq = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_jpq, "field 'll_jpq'", LinearLayout.class);
        target.ll_sylx = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_sylx, "field 'll_sylx'", LinearLayout.class);
        target.ll_ylzs = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_ylzs, "field 'll_ylzs'", LinearLayout.class);
        target.ll_chord = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_chord, "field 'll_chord'", LinearLayout.class);
        target.tv_one = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_one, "field 'tv_one'", TextView.class);
        target.tv_two = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_two, "field 'tv_two'", TextView.class);
        target.tv_three = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_three, "field 'tv_three'", TextView.class);
        // banner_course is a LiveBanner while banner_top is a com.youth.banner.Banner; each field
        // type in NewMainFragment must match, or the cast inside findRequiredViewAsType fails.
        target.banner_course = Utils.findRequiredViewAsType(source, R.id.banner_course, "field 'banner_course'", LiveBanner.class);
        target.hot_kown_rv = Utils.findRequiredViewAsType(source, R.id.hot_kown_rv, "field 'hot_kown_rv'", RecyclerView.class);
        target.aids_home_rv = Utils.findRequiredViewAsType(source, R.id.aids_home_rv, "field 'aids_home_rv'", RecyclerView.class);
        target.scooll_view = Utils.findRequiredViewAsType(source, R.id.scooll_view, "field 'scooll_view'", NestedScrollView.class);
        target.back_top_iv = Utils.findRequiredViewAsType(source, R.id.back_top_iv, "field 'back_top_iv'", ImageView.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
        // SheetPlayerContainer is a custom view, so the layout must declare that exact class (or a
        // subclass) for filter_player_layout.
        target.filter_player_layout = Utils.findRequiredViewAsType(source, R.id.filter_player_layout, "field 'filter_player_layout'", SheetPlayerContainer.class);
        target.recycleview_leason = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recycleview_leason, "field 'recycleview_leason'", RecyclerView.class);
        target.ll_leason = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_leason, "field 'll_leason'", LinearLayout.class);
        target.banner_top = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.banner_top, "field 'banner_top'", Banner.class);
        target.iv_bg_type = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_bg_type, "field 'iv_bg_type'", ImageView.class);
        target.iv_top = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_top, "field 'iv_top'", ImageView.class);
        // tv_title is looked up in the first R class, unlike its neighbours iv_top and iv_Right.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // Ids are matched exactly, including case, so iv_Right must match the layout id letter for
        // letter.
        target.iv_Right = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_Right, "field 'iv_Right'", ImageView.class);
    }

    /**
     * CallSuper requires any subclass that overrides unbind to call this version so the fragment
     * reference is cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        NewMainFragment target = this.target;
        // A second unbind throws instead of passing silently, because target is null after the
        // first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops its fragment reference before clearing the fields, so it holds nothing
        // once unbind returns.
        this.target = null;

        // Nulling every bound field lets the views be collected while the fragment object lives
        // on; any field added in the constructor needs a matching line here.
        target.hot_kown_more_tv = null;
        target.ll_jpq = null;
        target.ll_sylx = null;
        target.ll_ylzs = null;
        target.ll_chord = null;
        target.tv_one = null;
        target.tv_two = null;
        target.tv_three = null;
        target.banner_course = null;
        target.hot_kown_rv = null;
        target.aids_home_rv = null;
        target.scooll_view = null;
        target.back_top_iv = null;
        target.refresh_layout = null;
        target.filter_player_layout = null;
        target.recycleview_leason = null;
        target.ll_leason = null;
        target.banner_top = null;
        target.iv_bg_type = null;
        target.iv_top = null;
        target.tv_title = null;
        target.iv_Right = null;
    }
}
