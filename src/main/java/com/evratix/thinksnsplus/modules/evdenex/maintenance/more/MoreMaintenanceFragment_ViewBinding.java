/*
 * Binds the views of MoreMaintenanceFragment's layout to its public fields when constructed with
 * the fragment and its root view, and clears them again in unbind. Each lookup uses
 * findRequiredViewAsType, which fails with the field's name when an id is missing from the root or
 * its view has another type. unbind may run only once, because the second call finds the target
 * reference already cleared and throws.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.more;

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

public class MoreMaintenanceFragment_ViewBinding implements Unbinder {
  private MoreMaintenanceFragment target;

  @UiThread
  public MoreMaintenanceFragment_ViewBinding(MoreMaintenanceFragment target, View source) {
    // The target is kept only so that unbind can null the same fields later.
    this.target = target;

    // Plain R here is com.jalsaren.mp.R, matching the ids the fragment annotates with that class.
    // The other ids name com.evratix.thinksnsplus.R explicitly.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    target.recycleview = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.recycleview_delete = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recycleview_delete, "field 'recycleview_delete'", RecyclerView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_more = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_more, "field 'tv_more'", TextView.class);
    target.ll_hint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'll_hint'", LinearLayout.class);
    target.tv_top = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_top, "field 'tv_top'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the stored reference is cleared before the fields are
    // nulled, so a second unbind stops at the check.
    MoreMaintenanceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, fragment code that reaches these fields gets null instead of views from the
    // old layout.
    target.iv_back = null;
    target.smartrefresh = null;
    target.recycleview = null;
    target.recycleview_delete = null;
    target.tv_hint = null;
    target.tv_title = null;
    target.tv_more = null;
    target.ll_hint = null;
    target.tv_top = null;
  }
}
