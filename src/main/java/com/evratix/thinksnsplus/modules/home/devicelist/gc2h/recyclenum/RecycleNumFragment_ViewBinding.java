/*
 * Binds the fragment's back button, title and list fields to views found by id in the given root,
 * and clears them again on unbind.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h.recyclenum;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;

public class RecycleNumFragment_ViewBinding implements Unbinder {
  private RecycleNumFragment target;

  @UiThread
  public RecycleNumFragment_ViewBinding(RecycleNumFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if a view is missing or has another type, so the layout and the
    // field types must agree. The list id comes from a different R class than the other two ids.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecycleNumFragment target = this.target;
    // A second unbind throws IllegalStateException, because the first unbind clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.recyclerView = null;
  }
}
