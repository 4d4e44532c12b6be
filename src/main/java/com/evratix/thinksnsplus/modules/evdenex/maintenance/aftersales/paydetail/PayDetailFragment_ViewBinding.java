/*
 * Binds and releases the fragment's views by id with Butter Knife. The constructor looks up each
 * of the eleven views under the given root and writes it into the matching public field on the
 * fragment. unbind clears those same fields and the stored target. The constructor must run on a
 * view tree that holds every id, and unbind may run only once per binding.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.paydetail;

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

public class PayDetailFragment_ViewBinding implements Unbinder {
  private PayDetailFragment target;

  @UiThread
  public PayDetailFragment_ViewBinding(PayDetailFragment target, View source) {
    this.target = target;

    // iv_back and tv_name take their ids from the imported R, and the rest from the fully
    // qualified one; findRequiredViewAsType throws an IllegalStateException that names the field
    // when a view is missing.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_user = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_user, "field 'tv_user'", TextView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.recyvle1 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recyvle1, "field 'recyvle1'", RecyclerView.class);
    target.recyvle2 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recyvle2, "field 'recyvle2'", RecyclerView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_total_price = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    target.tv_time_detail = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_time_detail, "field 'tv_time_detail'", TextView.class);
    target.tv_ordercode = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_ordercode, "field 'tv_ordercode'", TextView.class);
    target.contraint1 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.contraint1, "field 'contraint1'", ConstraintLayout.class);
    target.contraint2 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.contraint2, "field 'contraint2'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayDetailFragment target = this.target;
    // A second unbind fails here, because the first one sets target to null; clearing it also
    // stops this binding from keeping the fragment reachable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_user = null;
    target.recycleview = null;
    target.recyvle1 = null;
    target.recyvle2 = null;
    target.tv_name = null;
    target.tv_total_price = null;
    target.tv_time_detail = null;
    target.tv_ordercode = null;
    target.contraint1 = null;
    target.contraint2 = null;
  }
}
