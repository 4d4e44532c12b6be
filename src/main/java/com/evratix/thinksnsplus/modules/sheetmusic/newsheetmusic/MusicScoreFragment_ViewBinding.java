/*
 * Binds the views of a MusicScoreFragment layout to fields on the fragment and later releases
 * them. The constructor looks up each view by id in the given root view, checks its type and
 * assigns it to the fragment. unbind then nulls the same fields and forgets the fragment. The
 * constructor must run before the fragment touches any of these fields. unbind may be called only
 * once, and after it the fields read as null.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.TabSelectView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer;
import com.evratix.thinksnsplus.widget.nonswiopeablevp.NonSwipeableViewPager;

public class MusicScoreFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled; unbind sets this to null, which is how a second unbind
     * call is detected.
     */
    private MusicScoreFragment target;

    /**
     * Must run on the UI thread with source as the inflated root. Every lookup is required, so
     * binding stops with an exception naming the field, e.g. "field 'viewpager'", if any id is
     * missing from the layout or its view is of another class.
     */
    @UiThread
    public MusicScoreFragment_ViewBinding(MusicScoreFragment target, View source) {
        this.target = target;

        // The field mTsvToolbar is filled from the id mine_toolbar, so the field name and the id
        // differ; renaming either must keep this mapping.
        target.mTsvToolbar = Utils.findRequiredViewAsType(source, R.id.mine_toolbar, "field 'mTsvToolbar'", TabSelectView.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NonSwipeableViewPager.class);

        // The left block's type icon and name come before the search views.
        target.ll_left = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'll_left'", LinearLayout.class);
        target.iv_type = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'iv_type'", ImageView.class);
        target.tv_type_name = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tv_type_name'", TextView.class);
        // These ids come from com.jalsaren.mp.R, not the app's R, so the layout must hold views
        // under those ids.
        target.iv_search = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.iv_search, "field 'iv_search'", ImageView.class);
        target.tv_search = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.tv_search, "field 'tv_search'", TextView.class);

        // Four tab labels, each paired with its own line view; the lookups are independent, so
        // their order has no effect.
        target.tv_one_line = Utils.findRequiredViewAsType(source, R.id.tv_one_line, "field 'tv_one_line'", TextView.class);
        target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
        target.tv_two_line = Utils.findRequiredViewAsType(source, R.id.tv_two_line, "field 'tv_two_line'", TextView.class);
        target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
        target.tv_three_line = Utils.findRequiredViewAsType(source, R.id.tv_three_line, "field 'tv_three_line'", TextView.class);
        target.tv_three = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tv_three'", TextView.class);
        target.tv_four_line = Utils.findRequiredViewAsType(source, R.id.tv_four_line, "field 'tv_four_line'", TextView.class);
        target.tv_four = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tv_four'", TextView.class);

        // Star filter views: an "all" entry plus entries for one to five stars.
        target.ll_star = Utils.findRequiredViewAsType(source, R.id.ll_star, "field 'll_star'", LinearLayout.class);
        target.tv_all_star = Utils.findRequiredViewAsType(source, R.id.tv_all_star, "field 'tv_all_star'", TextView.class);

        target.tv_one_star = Utils.findRequiredViewAsType(source, R.id.tv_one_star, "field 'tv_one_star'", TextView.class);
        target.tv_two_star = Utils.findRequiredViewAsType(source, R.id.tv_two_star, "field 'tv_two_star'", TextView.class);
        target.tv_three_star = Utils.findRequiredViewAsType(source, R.id.tv_three_star, "field 'tv_three_star'", TextView.class);
        target.tv_four_star = Utils.findRequiredViewAsType(source, R.id.tv_four_star, "field 'tv_four_star'", TextView.class);
        target.tv_five_star = Utils.findRequiredViewAsType(source, R.id.tv_five_star, "field 'tv_five_star'", TextView.class);


        // Like the search views, the player container is looked up under com.jalsaren.mp.R and
        // must be a SheetPlayerContainer.
        target.filter_player_layout = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.filter_player_layout, "field 'filter_player_layout'", SheetPlayerContainer.class);
    }

    /**
     * Subclasses that override this must call super so these fields are also released.
     */
    @Override
    @CallSuper
    public void unbind() {
        MusicScoreFragment target = this.target;
        // A second call finds target already null and throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped first, so the binding no longer holds the fragment and a repeat
        // call fails at the check above.
        this.target = null;

        target.mTsvToolbar = null;
        target.viewpager = null;

        target.ll_left = null;
        target.iv_type = null;
        target.tv_type_name = null;
        target.iv_search = null;
        target.tv_search = null;

        target.tv_one_line = null;
        target.tv_one = null;
        target.tv_two_line = null;
        target.tv_two = null;
        target.tv_three_line = null;
        target.tv_three = null;
        target.tv_four_line = null;
        target.tv_four = null;

        target.ll_star = null;
        target.tv_all_star = null;

        target.tv_one_star = null;
        target.tv_two_star = null;
        target.tv_three_star = null;
        target.tv_four_star = null;
        target.tv_five_star = null;


        target.filter_player_layout = null;
    }

}
