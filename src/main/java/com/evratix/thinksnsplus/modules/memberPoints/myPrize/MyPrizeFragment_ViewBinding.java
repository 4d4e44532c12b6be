/*
 * Binds the fragment's RecyclerView and SmartRefreshLayout fields from its inflated view, and
 * clears them again on unbind.
 */
package com.evratix.thinksnsplus.modules.memberPoints.myPrize;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.thinksnsplus.R;

public class MyPrizeFragment_ViewBinding implements Unbinder {
  private MyPrizeFragment target;

  @UiThread
  public MyPrizeFragment_ViewBinding(MyPrizeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if an id is absent or the view has
    // another type. A layout lacking either view therefore fails at bind time.
    target.content_rv1 = Utils.findRequiredViewAsType(source, R.id.content_rv1, "field 'content_rv1'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPrizeFragment target = this.target;
    // Unbind works once: target is nulled before the fields are cleared, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content_rv1 = null;
    target.refresh_layout = null;
  }
}
