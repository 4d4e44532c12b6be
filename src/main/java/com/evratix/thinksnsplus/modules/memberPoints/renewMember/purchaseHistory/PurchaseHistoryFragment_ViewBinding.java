/*
 * Finds the fragment's RecyclerView and SmartRefreshLayout inside a root view and assigns them to
 * the fragment's public fields; unbind clears those fields again.
 */
package com.evratix.thinksnsplus.modules.memberPoints.renewMember.purchaseHistory;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.thinksnsplus.R;

public class PurchaseHistoryFragment_ViewBinding implements Unbinder {
  private PurchaseHistoryFragment target;

  @UiThread
  public PurchaseHistoryFragment_ViewBinding(PurchaseHistoryFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found or the view has a different type, and
    // puts the quoted field description in the error message.
    target.content_rv = Utils.findRequiredViewAsType(source, R.id.content_rv, "field 'content_rv'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseHistoryFragment target = this.target;
    // target is set to null on the first unbind, so a second call fails here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content_rv = null;
    target.refresh_layout = null;
  }
}
