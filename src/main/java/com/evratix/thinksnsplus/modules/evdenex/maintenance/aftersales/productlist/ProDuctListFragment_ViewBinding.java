/*
 * Binds the fragment's back button and list from a root view and clears them on unbind. The
 * constructor throws if either view is missing or has the wrong type.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.productlist;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;

public class ProDuctListFragment_ViewBinding implements Unbinder {
  private ProDuctListFragment target;

  @UiThread
  public ProDuctListFragment_ViewBinding(ProDuctListFragment target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recycleview, "field 'recycleview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProDuctListFragment target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.recycleview = null;
  }
}
