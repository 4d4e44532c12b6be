package com.evratix.thinksnsplus.modules.home.collect.join;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;

/**
 * Finds and releases the two views that JoinDrarolioFragment uses.
 */
public class JoinDrarolioFragment_ViewBinding implements Unbinder {
  private JoinDrarolioFragment target;

  @UiThread
  public JoinDrarolioFragment_ViewBinding(JoinDrarolioFragment target, View source) {
    this.target = target;

    // iv_back is looked up with com.jalsaren.mp.R and recycleview with the thinksnsplus R. Each id
    // must be in the inflated layout, or the lookup throws.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
      target.recycleview = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recycleview, "field 'recycleview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinDrarolioFragment target = this.target;
    // A second unbind throws, so the caller must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.recycleview = null;
  }
}
