/*
 * Binds fifteen view fields of a ReceivingExpressDeliveryFragment to views found under a given
 * root view, and clears them again. The constructor does every lookup at once and writes straight
 * into the fragment's fields. unbind drops the fragment reference first, then nulls the same
 * fifteen fields. A binding is meant for one cycle: construct once, then unbind at most once,
 * because a second unbind throws.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.receiving;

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

public class ReceivingExpressDeliveryFragment_ViewBinding implements Unbinder {
  /**
   * The only state the binding keeps. unbind sets it to null, and that null is what marks the
   * binding as already cleared.
   */
  private ReceivingExpressDeliveryFragment target;

  /**
   * Fields are assigned in order. If a lookup throws, the fields assigned before it stay set on
   * the fragment and the ones after it stay untouched.
   */
  @UiThread
  public ReceivingExpressDeliveryFragment_ViewBinding(ReceivingExpressDeliveryFragment target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view has a different
    // type. The layout must therefore contain all fifteen ids. The ids come from two R classes,
    // com.jalsaren.mp.R and com.evratix.thinksnsplus.R, and each must match an id in the layout.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_sure = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_sure, "field 'tv_sure'", TextView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.tv_user = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_user, "field 'tv_user'", TextView.class);
    target.tv_code = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_code, "field 'tv_code'", TextView.class);
    target.ll_kd = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_kd, "field 'll_kd'", LinearLayout.class);
    target.tv_copy = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_copy, "field 'tv_copy'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_map_name = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_map_name, "field 'tv_map_name'", TextView.class);
    target.ll_message = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_message, "field 'll_message'", LinearLayout.class);
    target.ll_hint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'll_hint'", LinearLayout.class);
    target.recycleview_package = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recycleview_package, "field 'recycleview_package'", RecyclerView.class);
    target.ll_code = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_code, "field 'll_code'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is copied to a local and cleared before the fields are nulled. A repeated call
    // then fails at the null check instead of nulling an already cleared fragment.
    ReceivingExpressDeliveryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fifteen fields set in the constructor, so the fragment no longer holds the
    // views after unbinding.
    target.iv_back = null;
    target.tv_sure = null;
    target.recycleview = null;
    target.tv_user = null;
    target.tv_code = null;
    target.ll_kd = null;
    target.tv_copy = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_address = null;
    target.tv_map_name = null;
    target.ll_message = null;
    target.ll_hint = null;
    target.recycleview_package = null;
    target.ll_code = null;
  }
}
