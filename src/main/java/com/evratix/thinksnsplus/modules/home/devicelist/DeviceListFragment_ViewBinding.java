/*
 * Binds the DeviceListFragment's view fields to widgets in the inflated layout and clears them on
 * unbind. The constructor looks up each id in source and casts it to the field's type, throwing if
 * a view is missing or has another type. unbind() nulls the same fields and drops the target, so a
 * second call throws.
 */
package com.evratix.thinksnsplus.modules.home.devicelist;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DeviceListFragment_ViewBinding implements Unbinder {
  private DeviceListFragment target;

  @UiThread
  public DeviceListFragment_ViewBinding(DeviceListFragment target, View source) {
    // target is kept so unbind() can clear the same fragment later.
    this.target = target;

    // iv_back, tv_search and ll_hint take their ids from the imported com.jalsaren.mp R class,
    // while the others use com.evratix.thinksnsplus.R. Every id must exist in the layout passed as
    // source.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.recycleview_device = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recycleview_device, "field 'recycleview_device'", RecyclerView.class);
    target.ll_add = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_add, "field 'll_add'", LinearLayout.class);
    target.ll_state = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_state, "field 'll_state'", LinearLayout.class);
    target.ll_new = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_new, "field 'll_new'", LinearLayout.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    target.tv_scan = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_scan, "field 'tv_scan'", TextView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    target.tv_next = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_next, "field 'tv_next'", TextView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    // ll_one, ll_two and ll_three are each bound next to their own button: tv_next, tv_next2 and
    // tv_next3.
    target.ll_one = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_one, "field 'll_one'", LinearLayout.class);
    target.tv_next2 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_next2, "field 'tv_next2'", TextView.class);
    target.ll_two = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_two, "field 'll_two'", LinearLayout.class);
    target.tv_next3 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_next3, "field 'tv_next3'", TextView.class);
    target.ll_three = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_three, "field 'll_three'", LinearLayout.class);
    target.ll_hint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'll_hint'", LinearLayout.class);
    target.iv_hint = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_hint, "field 'iv_hint'", ImageView.class);
    // Bound last. If any earlier lookup throws, the fields before it stay assigned and the later
    // ones stay unset.
    target.recycler_hint = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recycler_hint, "field 'recycler_hint'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceListFragment target = this.target;
    // A null target means unbind() already ran, so a repeated call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding no longer holds the fragment even
    // though the local copy is still used below.
    this.target = null;

    // Every field set in the constructor is nulled here. A field added to one list must also be
    // added to the other.
    target.iv_back = null;
    target.recycleview = null;
    target.recycleview_device = null;
    target.ll_add = null;
    target.ll_state = null;
    target.ll_new = null;
    target.tv_search = null;
    target.tv_scan = null;
    target.tv_hint = null;
    target.smartrefresh = null;
    target.tv_next = null;
    target.tv_cancel = null;
    target.ll_one = null;
    target.tv_next2 = null;
    target.ll_two = null;
    target.tv_next3 = null;
    target.ll_three = null;
    target.ll_hint = null;
    target.iv_hint = null;
    target.recycler_hint = null;
  }
}
