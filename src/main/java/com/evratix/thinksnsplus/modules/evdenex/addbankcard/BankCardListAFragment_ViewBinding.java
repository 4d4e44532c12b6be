/*
 * Looks up four views in a fragment's inflated view and stores them in the fragment's fields, then
 * clears them again. The constructor binds each field through a required lookup, so a missing id
 * or a wrong view type fails when binding happens rather than later. unbind nulls the same four
 * fields and may run once per binding.
 */
package com.evratix.thinksnsplus.modules.evdenex.addbankcard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;

public class BankCardListAFragment_ViewBinding implements Unbinder {
  private BankCardListAFragment target;

  @UiThread
  public BankCardListAFragment_ViewBinding(BankCardListAFragment target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    target.ll_add = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_add, "field 'll_add'", LinearLayout.class);
    target.recycleview = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recycleview, "field 'recycleview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardListAFragment target = this.target;
    // A second unbind finds the target already null and throws, so each binding is released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_add = null;
    target.ll_add = null;
    target.recycleview = null;
  }
}
