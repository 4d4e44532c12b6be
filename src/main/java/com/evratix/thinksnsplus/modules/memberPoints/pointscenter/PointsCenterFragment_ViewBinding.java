/*
 * Looks up each view that the points-center fragment needs inside its inflated root and stores it
 * in the fragment's fields, then sets those fields to null again on unbind. The constructor takes
 * the root that must contain every id and is marked to run on the UI thread. unbind works once per
 * binding, because a second call finds the target already cleared and throws.
 */
package com.evratix.thinksnsplus.modules.memberPoints.pointscenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.evratix.thinksnsplus.R;

public class PointsCenterFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private PointsCenterFragment target;

  @UiThread
  public PointsCenterFragment_ViewBinding(PointsCenterFragment target, View source) {
    this.target = target;

    // Every lookup here is required. If an id is absent or its view has another class,
    // findRequiredViewAsType throws with the field name in its message, so the constructor either
    // fills all the fields or fails.
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    target.content_vp = Utils.findRequiredViewAsType(source, R.id.content_vp, "field 'content_vp'", ViewPager.class);
    target.mRvCheckInList = Utils.findRequiredViewAsType(source, R.id.rv_checkin_list, "field 'mRvCheckInList'", RecyclerView.class);
    target.sign_day_tv = Utils.findRequiredViewAsType(source, R.id.sign_day_tv, "field 'sign_day_tv'", TextView.class);
    target.score_tv = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'score_tv'", TextView.class);
    target.tv_jf = Utils.findRequiredViewAsType(source, R.id.tv_jf, "field 'tv_jf'", TextView.class);
    // iv_back, tv_left and tv_right take their ids from the com.jalsaren.mp R class, not this
    // module's R.
    target.iv_back = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.ll_left = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'll_left'", LinearLayout.class);
    target.tv_left = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.tv_left, "field 'tv_left'", TextView.class);
    // vline1 and vline2 are kept as plain View, so no type check is made for them.
    target.vline1 = Utils.findRequiredView(source, R.id.vline1, "field 'vline1'");
    target.ll_right = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
    target.tv_right = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.tv_right, "field 'tv_right'", TextView.class);
    target.vline2 = Utils.findRequiredView(source, R.id.vline2, "field 'vline2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PointsCenterFragment target = this.target;
    // Clearing this.target before the fields means a second unbind throws here instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, so the fragment keeps no references into the layout it was
    // bound to.
    target.tab_layout = null;
    target.content_vp = null;
    target.mRvCheckInList = null;
    target.sign_day_tv = null;
    target.score_tv = null;
    target.tv_jf = null;
    target.iv_back = null;
    target.ll_left = null;
    target.tv_left = null;
    target.vline1 = null;
    target.ll_right = null;
    target.tv_right = null;
    target.vline2 = null;
  }
}
