/*
 * Finds the fragment's thirteen views in the inflated layout and stores them in its public fields,
 * and clears them again on unbind. The constructor fails at once on any missing or mistyped view,
 * and unbind can run only once.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.dw02.fndw02;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;

public class FnDW02Fragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null means the bindings were already cleared.
   */
  private FnDW02Fragment target;

  @UiThread
  public FnDW02Fragment_ViewBinding(FnDW02Fragment target, View source) {
    this.target = target;

    // iv_back and tv_title use ids from com.jalsaren.mp.R, and the rest use the app's R, matching
    // the fragment's annotations. Changing an id on one side only breaks binding.
    // findRequiredViewAsType throws if a view is missing or has another type.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_yinse_next = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_yinse_next, "field 'tv_yinse_next'", TextView.class);
    target.tv_yinse_top = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_yinse_top, "field 'tv_yinse_top'", TextView.class);
    target.tv_rocker_top = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_rocker_top, "field 'tv_rocker_top'", TextView.class);
    target.tv_rocker_next = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_rocker_next, "field 'tv_rocker_next'", TextView.class);
    target.tv_technique = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_technique, "field 'tv_technique'", TextView.class);
    target.ll_diao = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_diao, "field 'll_diao'", LinearLayout.class);
    target.tv_diao = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_diao, "field 'tv_diao'", TextView.class);
    target.tv_diao_name = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_diao_name, "field 'tv_diao_name'", TextView.class);
    target.tv_glide = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_glide, "field 'tv_glide'", TextView.class);
    target.tv_glidespead = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_glidespead, "field 'tv_glidespead'", TextView.class);
    target.ll_glidespean = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_glidespean, "field 'll_glidespean'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local and nulls the field before clearing views, so a second unbind
    // throws IllegalStateException instead of running again.
    FnDW02Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the fragment holds no views after unbind; code that reads them
    // afterwards gets null.
    target.iv_back = null;
    target.tv_title = null;
    target.tv_yinse_next = null;
    target.tv_yinse_top = null;
    target.tv_rocker_top = null;
    target.tv_rocker_next = null;
    target.tv_technique = null;
    target.ll_diao = null;
    target.tv_diao = null;
    target.tv_diao_name = null;
    target.tv_glide = null;
    target.tv_glidespead = null;
    target.ll_glidespean = null;
  }
}
