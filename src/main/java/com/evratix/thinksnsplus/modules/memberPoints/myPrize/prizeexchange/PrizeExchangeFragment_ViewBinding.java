/*
 * Binds the fragment's RecyclerView and SmartRefreshLayout fields from its root view and clears
 * them again on unbind.
 */
package com.evratix.thinksnsplus.modules.memberPoints.myPrize.prizeexchange;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.thinksnsplus.R;

public class PrizeExchangeFragment_ViewBinding implements Unbinder {
  private PrizeExchangeFragment target;

  @UiThread
  public PrizeExchangeFragment_ViewBinding(PrizeExchangeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or has another type, and names the field
    // in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The refresh layout id comes from com.jalsaren.mp.R, not from this module's R.
    target.refresh_layout = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrizeExchangeFragment target = this.target;
    // Unbinding twice fails. The target is cleared first, and nulling the fields is what lets the
    // fragment's null check on refresh_layout catch late responses.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refresh_layout = null;
  }
}
