/*
 * Binds MainProductFragment's recycleview field to the RecyclerView with id recycleview in the
 * source view and clears it on unbind. findRequiredViewAsType throws when that view is missing or
 * of another type.
 */
package com.evratix.thinksnsplus.modules.showcase.mainproduct;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.recyclerview.widget.RecyclerView;
import com.evratix.thinksnsplus.R;

public class MainProductFragment_ViewBinding implements Unbinder {
  private MainProductFragment target;

  @UiThread
  public MainProductFragment_ViewBinding(MainProductFragment target, View source) {
    this.target = target;

    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainProductFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview = null;
  }
}
