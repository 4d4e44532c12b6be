/*
 * Binds the fragment's four view fields to views found by id in the inflated root, and clears them
 * again on unbind. The constructor must run after the layout is inflated, because each lookup is
 * required and fails when the view is missing or has the wrong type. The quoted field name goes
 * into that failure message.
 */
package com.evratix.thinksnsplus.modules.settings.newblacklist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;
import com.evratix.thinksnsplus.modules.home.view.NoNetworkLinearLayout;

public class NewBlackListFragment_ViewBinding implements Unbinder {
  private NewBlackListFragment target;

  @UiThread
  public NewBlackListFragment_ViewBinding(NewBlackListFragment target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // This id comes from a different R class than the other three.
    target.recycleview = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.ll_hint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'll_hint'", LinearLayout.class);
    target.ll_no_network_mine = Utils.findRequiredViewAsType(source, R.id.ll_no_network_mine, "field 'll_no_network_mine'", NoNetworkLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewBlackListFragment target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the fragment reference first; the view fields are then nulled so they no longer point
    // at views once unbind returns.
    this.target = null;

    target.iv_back = null;
    target.recycleview = null;
    target.ll_hint = null;
    target.ll_no_network_mine = null;
  }
}
