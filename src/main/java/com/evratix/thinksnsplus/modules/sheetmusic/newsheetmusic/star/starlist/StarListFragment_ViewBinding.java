/*
 * Binds a StarListFragment's view fields to views in an inflated layout and clears them again on
 * unbind. The constructor looks up four required views by id and casts each one to its field's
 * type. unbind nulls the same four fields and throws if it is called a second time.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.star.starlist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.thinksnsplus.R;

public class StarListFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind runs; null afterwards marks the bindings as cleared.
   */
  private StarListFragment target;

  @UiThread
  public StarListFragment_ViewBinding(StarListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name appears in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Two of the ids come from com.jalsaren.mp.R rather than the app's own R class.
    target.refresh_layout = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.ll_all = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.ll_all, "field 'll_all'", LinearLayout.class);
    target.tv_nums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tv_nums'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StarListFragment target = this.target;
    // A second unbind call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refresh_layout = null;
    target.ll_all = null;
    target.tv_nums = null;
  }
}
