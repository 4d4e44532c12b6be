/*
 * Binds MineQAListFragment's three view fields by id from a root view, and clears them again on
 * unbind.
 */
package com.evratix.thinksnsplus.modules.evdenex.mineqa;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.thinksnsplus.R;

public class MineQAListFragment_ViewBinding implements Unbinder {
  private MineQAListFragment target;

  @UiThread
  public MineQAListFragment_ViewBinding(MineQAListFragment target, View source) {
    this.target = target;

    // Each lookup fails at once, naming the field in the error, if the id is missing from the
    // layout or the view has a different type.
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.ll_hint = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.ll_hint, "field 'll_hint'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineQAListFragment target = this.target;
    // Unbinding works only once: target is nulled first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartrefresh = null;
    target.recycleview = null;
    target.ll_hint = null;
  }
}
