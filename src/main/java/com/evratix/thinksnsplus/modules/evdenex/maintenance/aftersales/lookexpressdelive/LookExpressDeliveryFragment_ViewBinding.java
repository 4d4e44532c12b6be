/*
 * Binds the fragment's view fields to views found by id in an inflated layout, and clears them
 * again later. The constructor looks up each view with Utils.findRequiredViewAsType, which throws
 * if a view is missing or has a different type; the quoted field name is used in that error
 * message. unbind must follow the constructor exactly once, because it drops the stored target
 * first and a second call then throws.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.lookexpressdelive;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;

public class LookExpressDeliveryFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value here marks the bindings as already cleared.
   */
  private LookExpressDeliveryFragment target;

  /**
   * Fields are assigned in order, so a failed lookup stops the constructor partway and leaves the
   * earlier fields set.
   */
  @UiThread
  public LookExpressDeliveryFragment_ViewBinding(LookExpressDeliveryFragment target, View source) {
    this.target = target;

    // iv_back and ll_hint resolve through com.jalsaren.mp.R, the rest through
    // com.evratix.thinksnsplus.R. The inflated layout must carry ids matching both.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_copy = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_copy, "field 'tv_copy'", TextView.class);
    target.iv_user = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_user, "field 'iv_user'", ImageView.class);
    target.ll_kd = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_kd, "field 'll_kd'", LinearLayout.class);
    target.ll_hint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'll_hint'", LinearLayout.class);
    target.recycleview = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.ll_top = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.tv_change_kd_code = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_change_kd_code, "field 'tv_change_kd_code'", TextView.class);
    target.tv_change_kd = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_change_kd, "field 'tv_change_kd'", TextView.class);
    target.tv_code = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_code, "field 'tv_code'", TextView.class);
    target.tv_cord2 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_cord2, "field 'tv_cord2'", TextView.class);
    target.tv_ShipperCode = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_ShipperCode, "field 'tv_ShipperCode'", TextView.class);
    target.recycleview_kdlist = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recycleview_kdlist, "field 'recycleview_kdlist'", RecyclerView.class);
    target.ll_code = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_code, "field 'll_code'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookExpressDeliveryFragment target = this.target;
    // A repeated unbind call fails here rather than silently nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to the views, so the hierarchy can be
    // collected after the view goes away; any field added to the constructor also needs a matching
    // line here.
    target.iv_back = null;
    target.tv_copy = null;
    target.iv_user = null;
    target.ll_kd = null;
    target.ll_hint = null;
    target.recycleview = null;
    target.ll_top = null;
    target.tv_change_kd_code = null;
    target.tv_change_kd = null;
    target.tv_code = null;
    target.tv_cord2 = null;
    target.tv_ShipperCode = null;
    target.recycleview_kdlist = null;
    target.ll_code = null;
  }
}
