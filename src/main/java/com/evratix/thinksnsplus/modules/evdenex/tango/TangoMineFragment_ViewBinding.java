/*
 * Connects a TangoMineFragment's view fields to the views with matching ids under a given root
 * view, and clears those fields again on unbind. The constructor fills all seven fields at once.
 * unbind may be called only once per binding object.
 */
package com.evratix.thinksnsplus.modules.evdenex.tango;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.thinksnsplus.R;

public class TangoMineFragment_ViewBinding implements Unbinder {
  private TangoMineFragment target;

  @UiThread
  public TangoMineFragment_ViewBinding(TangoMineFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has a different type. The
    // message names the field, so a layout mismatch shows up at bind time instead of as a later
    // null.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    target.tv_serach = Utils.findRequiredViewAsType(source, R.id.tv_serach, "field 'tv_serach'", TextView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.tv_hint2 = Utils.findRequiredViewAsType(source, R.id.tv_hint2, "field 'tv_hint2'", TextView.class);
    target.ll_make = Utils.findRequiredViewAsType(source, R.id.ll_make, "field 'll_make'", LinearLayout.class);
    target.rl_make = Utils.findRequiredViewAsType(source, R.id.rl_make, "field 'rl_make'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TangoMineFragment target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartrefresh = null;
    target.tv_serach = null;
    target.tv_hint = null;
    target.tv_hint2 = null;
    target.ll_make = null;
    target.rl_make = null;
  }
}
