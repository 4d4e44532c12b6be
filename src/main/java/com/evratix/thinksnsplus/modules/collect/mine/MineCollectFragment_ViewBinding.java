/*
 * Connects MineCollectFragment's view fields to the views in its inflated layout and clears them
 * again on unbind. The constructor looks up each field by id under the source view and assigns it
 * to the fragment. unbind nulls the same fields and drops the fragment reference, so a second
 * unbind fails.
 */
package com.evratix.thinksnsplus.modules.collect.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;
import com.evratix.thinksnsplus.modules.home.view.NoNetworkLinearLayout;
import com.evratix.thinksnsplus.widget.nonswiopeablevp.NonSwipeableViewPager;

public class MineCollectFragment_ViewBinding implements Unbinder {
  private MineCollectFragment target;

  /**
   * This runs on the UI thread with the fragment's root view as source. A failed lookup throws at
   * that field, so the fields after it are left unassigned.
   */
  @UiThread
  public MineCollectFragment_ViewBinding(MineCollectFragment target, View source) {
    this.target = target;

    // iv_back and ll_no_network_mine use ids from com.jalsaren.mp.R, and the rest use the app's R.
    // Each lookup throws if the view is missing or has another type.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.viewpager, "field 'viewpager'", NonSwipeableViewPager.class);
    target.ll_left = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_left, "field 'll_left'", LinearLayout.class);
    target.tv_line_left = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_line_left, "field 'tv_line_left'", TextView.class);
    target.ll_center = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_center, "field 'll_center'", LinearLayout.class);
    target.tv_line_center = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_line_center, "field 'tv_line_center'", TextView.class);
    target.ll_right = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_right, "field 'll_right'", LinearLayout.class);
    target.tv_line_right = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_line_right, "field 'tv_line_right'", TextView.class);
    target.tv_dynamic = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_dynamic, "field 'tv_dynamic'", TextView.class);
    target.tv_video = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_video, "field 'tv_video'", TextView.class);
    target.tv_questions_answers = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_questions_answers, "field 'tv_questions_answers'", TextView.class);
    // The no-network banner is looked up last, through the same R class as iv_back.
    target.ll_no_network_mine = Utils.findRequiredViewAsType(source, R.id.ll_no_network_mine, "field 'll_no_network_mine'", NoNetworkLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineCollectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this every bound field is null, so the fragment must not use these views until it is
    // bound again.
    target.iv_back = null;
    target.viewpager = null;
    target.ll_left = null;
    target.tv_line_left = null;
    target.ll_center = null;
    target.tv_line_center = null;
    target.ll_right = null;
    target.tv_line_right = null;
    target.tv_dynamic = null;
    target.tv_video = null;
    target.tv_questions_answers = null;
    target.ll_no_network_mine = null;
  }
}
