/*
 * Looks up the fragment's views in the inflated layout passed as source and stores them in the
 * fragment's fields, then clears those fields again in unbind. The constructor must run against
 * the fragment's root view before any of those fields are read, and unbind may be called only once
 * per binding: a second call throws.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.pendingpay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;

public class PendingPayFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private PendingPayFragment target;

  @UiThread
  public PendingPayFragment_ViewBinding(PendingPayFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class,
    // naming the quoted field in the message. iv_back and tv_name take their ids from the imported
    // R class, while every other lookup uses the module's own R class.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_send = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_send, "field 'tv_send'", TextView.class);
    target.tv_user = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_user, "field 'tv_user'", TextView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.recyvle1 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recyvle1, "field 'recyvle1'", RecyclerView.class);
    target.recyvle2 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recyvle2, "field 'recyvle2'", RecyclerView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_total_price = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    target.iv_pay_state = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_pay_state, "field 'iv_pay_state'", ImageView.class);
    target.contraint = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.contraint, "field 'contraint'", ConstraintLayout.class);
    target.tv_type2 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_type2, "field 'tv_type2'", TextView.class);
    target.tv_type2left = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_type2left, "field 'tv_type2left'", TextView.class);
    // viewline is fetched as a plain View, so no type check is made for it.
    target.viewline = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.viewline, "field 'viewline'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PendingPayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before touching the fields makes any later unbind hit the exception above
    // instead of nulling the fields a second time.
    this.target = null;

    target.iv_back = null;
    target.tv_send = null;
    target.tv_user = null;
    target.recycleview = null;
    target.recyvle1 = null;
    target.recyvle2 = null;
    target.tv_name = null;
    target.tv_total_price = null;
    target.iv_pay_state = null;
    target.contraint = null;
    target.tv_type2 = null;
    target.tv_type2left = null;
    target.viewline = null;
  }
}
