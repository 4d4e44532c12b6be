/*
 * Finds the fragment's image button and three RecyclerViews in the inflated root, stores them on
 * the fragment's fields, and clears them again in unbind. findRequiredViewAsType fails if a view
 * is missing or has a different type, so a mismatched layout shows up at bind time rather than at
 * first use.
 */
package com.evratix.thinksnsplus.modules.showcase.alltype;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;

public class ShowCaseAllFragment_ViewBinding implements Unbinder {
  private ShowCaseAllFragment target;

  @UiThread
  public ShowCaseAllFragment_ViewBinding(ShowCaseAllFragment target, View source) {
    this.target = target;

    target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
    target.recycleview_left = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recycleview_left, "field 'recycleview_left'", RecyclerView.class);
    target.recycleview_right_top = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recycleview_right_top, "field 'recycleview_right_top'", RecyclerView.class);
    target.recycleview_right_bottom = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recycleview_right_bottom, "field 'recycleview_right_bottom'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowCaseAllFragment target = this.target;
    // target is set to null before the fields are cleared, so a second call to unbind throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_more = null;
    target.recycleview_left = null;
    target.recycleview_right_top = null;
    target.recycleview_right_bottom = null;
  }
}
