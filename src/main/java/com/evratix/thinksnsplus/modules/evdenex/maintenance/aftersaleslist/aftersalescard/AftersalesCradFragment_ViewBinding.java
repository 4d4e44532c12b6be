/*
 * Binds the fragment's five view fields to views found by id in the inflated layout, and clears
 * them again on unbind. Each lookup throws if its id is missing or the view has a different type,
 * so the layout must contain all five views. One view is looked up through a second R class.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersaleslist.aftersalescard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.thinksnsplus.R;

public class AftersalesCradFragment_ViewBinding implements Unbinder {
  private AftersalesCradFragment target;

  @UiThread
  public AftersalesCradFragment_ViewBinding(AftersalesCradFragment target, View source) {
    this.target = target;

    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.recycleview_top = Utils.findRequiredViewAsType(source, R.id.recycleview_top, "field 'recycleview_top'", RecyclerView.class);
    target.tv_batch = Utils.findRequiredViewAsType(source, R.id.tv_batch, "field 'tv_batch'", TextView.class);
    target.ll_hint = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.ll_hint, "field 'll_hint'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AftersalesCradFragment target = this.target;
    // target is set to null on the first unbind, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, which its callbacks guard against by
    // checking smartrefresh.
    target.smartrefresh = null;
    target.recycleview = null;
    target.recycleview_top = null;
    target.tv_batch = null;
    target.ll_hint = null;
  }
}
