/*
 * Connects CustomerServiceFragment's view fields to views in the inflated layout with Butter
 * Knife. The constructor looks up each required view once, and unbind clears them all. Binding and
 * unbinding are paired one to one per instance.
 */
package com.evratix.thinksnsplus.modules.tool.customer_service.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.view.NoNetworkLinearLayout;

public class CustomerServiceFragment_ViewBinding implements Unbinder {
  private CustomerServiceFragment target;

  @UiThread
  public CustomerServiceFragment_ViewBinding(CustomerServiceFragment target, View source) {
    this.target = target;

    target.content_rv = Utils.findRequiredViewAsType(source, R.id.content_rv, "field 'content_rv'", RecyclerView.class);
    target.service_tv = Utils.findRequiredViewAsType(source, R.id.service_tv, "field 'service_tv'", TextView.class);
    target.recycleview_title = Utils.findRequiredViewAsType(source, R.id.recycleview_title, "field 'recycleview_title'", RecyclerView.class);
    // These two ids come from a different R class than the others, so the layout must hold views
    // from that package's resources.
    target.iv_back = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.ll_no_network_mine = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.ll_no_network_mine, "field 'll_no_network_mine'", NoNetworkLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerServiceFragment target = this.target;
    // A second unbind throws rather than doing nothing, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the reference before nulling the fields, so this binding no longer holds the
    // fragment.
    this.target = null;

    target.content_rv = null;
    target.service_tv = null;
    target.recycleview_title = null;
    target.iv_back = null;
    target.ll_no_network_mine = null;
  }
}
