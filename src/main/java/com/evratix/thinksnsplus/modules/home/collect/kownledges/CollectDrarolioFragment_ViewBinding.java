/*
 * Finds each of the fragment's seven view fields in the given root by id and casts it to the
 * field's type. unbind sets all seven back to null. findRequiredViewAsType throws if a view is
 * missing or has another type, and the quoted field name appears in that message.
 */
package com.evratix.thinksnsplus.modules.home.collect.kownledges;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.thinksnsplus.R;

public class CollectDrarolioFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which marks the binding as cleared.
   */
  private CollectDrarolioFragment target;

  @UiThread
  public CollectDrarolioFragment_ViewBinding(CollectDrarolioFragment target, View source) {
    this.target = target;

    target.recycleview_join = Utils.findRequiredViewAsType(source, R.id.recycleview_join, "field 'recycleview_join'", RecyclerView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    // This id and the ones for refresh_layout and scrollView come from other R classes than the
    // rest, but each must still be present in the inflated layout.
    target.hot_kown_more_tv = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.hot_kown_more_tv, "field 'hot_kown_more_tv'", TextView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    target.ll_null2 = Utils.findRequiredViewAsType(source, R.id.ll_null2, "field 'll_null2'", LinearLayout.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, com.cjj.R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectDrarolioFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are cleared, so a repeat call is caught even if a later line
    // fails.
    this.target = null;

    target.recycleview_join = null;
    target.recycleview = null;
    target.hot_kown_more_tv = null;
    target.ll_null = null;
    target.ll_null2 = null;
    target.refresh_layout = null;
    target.scrollView = null;
  }
}
