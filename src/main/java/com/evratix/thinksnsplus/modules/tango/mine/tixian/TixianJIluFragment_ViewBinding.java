/*
 * Binds and releases the four views the fragment uses. The constructor finds the back button,
 * title, list and refresh layout in the given root view and assigns them to the fragment's public
 * fields. unbind clears those fields and the stored target.
 */
package com.evratix.thinksnsplus.modules.tango.mine.tixian;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TixianJIluFragment_ViewBinding implements Unbinder {
  private TixianJIluFragment target;

  @UiThread
  public TixianJIluFragment_ViewBinding(TixianJIluFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or the view has another type, so a layout
    // lacking any of these views fails at bind time. The ids come from two different R classes.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TixianJIluFragment target = this.target;
    // The first unbind nulls target, so any second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.recyclerView = null;
    target.refreshlayout = null;
  }
}
