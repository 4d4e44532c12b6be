/*
 * Connects ComprehensiveFragment's view fields to the views of its inflated layout and clears them
 * again. The constructor assigns every field at once from the source view, and unbind sets each
 * back to null so the fragment stops holding those views.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.comprehensive;

import android.view.View;
import android.widget.ImageView;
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
import com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer;

/**
 * Binds the eight view fields from the inflated layout. findRequiredViewAsType fails when an id is
 * missing or its view has a different type, so the layout and the field types must match. Some ids
 * come from com.jalsaren.mp.R.
 */
public class ComprehensiveFragment_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind; null marks bindings that are already cleared.
   */
  private ComprehensiveFragment target;

  @UiThread
  public ComprehensiveFragment_ViewBinding(ComprehensiveFragment target, View source) {
    this.target = target;

    // Every lookup searches the source view passed in, so that view must hold all eight ids.
    target.recyclerView_type = Utils.findRequiredViewAsType(source, R.id.recyclerView_type, "field 'recyclerView_type'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_nums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tv_nums'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    target.filter_player_layout = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.filter_player_layout, "field 'filter_player_layout'", SheetPlayerContainer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComprehensiveFragment target = this.target;
    // A second unbind throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached first, so any later unbind call fails at the check above.
    this.target = null;

    target.recyclerView_type = null;
    target.recyclerView = null;
    target.refresh_layout = null;
    target.iv_back = null;
    target.tv_nums = null;
    target.ll = null;
    target.rl_top = null;
    target.filter_player_layout = null;
  }
}
