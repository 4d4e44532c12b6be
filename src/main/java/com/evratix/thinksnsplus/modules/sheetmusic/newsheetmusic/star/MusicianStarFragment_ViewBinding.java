/*
 * Binds the views of a MusicianStarFragment layout to the fragment's fields and clears them again.
 * The constructor looks up each view by id in the given root and assigns it to the matching target
 * field, and unbind then drops the target and nulls those same fields. The constructor must run
 * once after the layout is inflated, and unbind at most once after it, since a second unbind
 * throws.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.star;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer;

public class MusicianStarFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind and is null afterwards, which is how a repeated unbind
   * is detected.
   */
  private MusicianStarFragment target;

  @UiThread
  public MusicianStarFragment_ViewBinding(MusicianStarFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from source or the view
    // is not of the given class, so the layout must contain all ten views.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // iv_back, tv_title and filter_player_layout take their ids from com.jalsaren.mp.R rather than
    // this app's R, so they must exist in that package's resources.
    target.iv_back = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_all_star = Utils.findRequiredViewAsType(source, R.id.tv_all_star, "field 'tv_all_star'", TextView.class);
    target.tv_one_star = Utils.findRequiredViewAsType(source, R.id.tv_one_star, "field 'tv_one_star'", TextView.class);
    target.tv_two_star = Utils.findRequiredViewAsType(source, R.id.tv_two_star, "field 'tv_two_star'", TextView.class);
    target.tv_three_star = Utils.findRequiredViewAsType(source, R.id.tv_three_star, "field 'tv_three_star'", TextView.class);
    target.tv_four_star = Utils.findRequiredViewAsType(source, R.id.tv_four_star, "field 'tv_four_star'", TextView.class);
    target.tv_five_star = Utils.findRequiredViewAsType(source, R.id.tv_five_star, "field 'tv_five_star'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.tv_title, "field 'tv_title'", TextView.class);
    target.filter_player_layout = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.filter_player_layout, "field 'filter_player_layout'", SheetPlayerContainer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicianStarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a later unbind call sees null and throws
    // instead of touching the fragment again.
    this.target = null;

    target.viewpager = null;
    target.iv_back = null;
    target.tv_all_star = null;
    target.tv_one_star = null;
    target.tv_two_star = null;
    target.tv_three_star = null;
    target.tv_four_star = null;
    target.tv_five_star = null;
    target.tv_title = null;
    target.filter_player_layout = null;
  }
}
