/*
 * Connects the fragment's six view fields to views in the inflated layout, and sets them back to
 * null on unbind.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.hint;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer;

/**
 * Every view is required: a missing id or a wrong view type throws during construction. iv_back,
 * tv_title and filter_player_layout use com.jalsaren.mp.R ids; the others use the app's own R.
 */
public class DeviceHintFragment_ViewBinding implements Unbinder {
  private DeviceHintFragment target;

  @UiThread
  public DeviceHintFragment_ViewBinding(DeviceHintFragment target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_user_manual = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_user_manual, "field 'tv_user_manual'", TextView.class);
    target.tv_video = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_video, "field 'tv_video'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.filter_player_layout = Utils.findRequiredViewAsType(source, R.id.filter_player_layout, "field 'filter_player_layout'", SheetPlayerContainer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before the fields are reset, so a second unbind throws
    // IllegalStateException. After unbind, fragment code that touches these views must check for
    // null.
    DeviceHintFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tv_user_manual = null;
    target.tv_video = null;
    target.recyclerView = null;
    target.filter_player_layout = null;
  }
}
