/*
 * Binds InteractionFragment's five view fields from a root view and clears them again. The
 * constructor looks up each id and checks its type, failing with an error that names the field if
 * a view is missing or of another class. unbind sets the same fields and the stored target to
 * null, so a second unbind throws IllegalStateException. After unbind, the fragment's null checks
 * on refresh_layout keep late callbacks away from these fields.
 */
package com.evratix.thinksnsplus.modules.evdenex.likecomment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer;

public class InteractionFragment_ViewBinding implements Unbinder {
  private InteractionFragment target;

  @UiThread
  public InteractionFragment_ViewBinding(InteractionFragment target, View source) {
    this.target = target;

    // refresh_layout and filter_player_layout take their ids from com.jalsaren.mp.R, the rest from
    // the app R.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.iv_hint = Utils.findRequiredViewAsType(source, R.id.iv_hint, "field 'iv_hint'", ImageView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.filter_player_layout = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.filter_player_layout, "field 'filter_player_layout'", SheetPlayerContainer.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    InteractionFragment target = this.target;
    // target is cleared right after this check, which is how a repeated unbind is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refresh_layout = null;
    target.iv_hint = null;
    target.tv_hint = null;
    target.filter_player_layout = null;
  }
}
