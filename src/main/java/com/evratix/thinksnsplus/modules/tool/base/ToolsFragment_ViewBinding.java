/*
 * Binds ToolsFragment's seven @BindView fields to views found by ID in the given root view, each
 * required and cast to its stated type. unbind sets every one of them back to null.
 */
package com.evratix.thinksnsplus.modules.tool.base;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class ToolsFragment_ViewBinding implements Unbinder {
  private ToolsFragment target;

  @UiThread
  public ToolsFragment_ViewBinding(ToolsFragment target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws when a view is missing or has another type and names the
    // field in the message, so a layout lacking one of these IDs fails at binding time.
    target.hot_tools_rv = Utils.findRequiredViewAsType(source, R.id.hot_tools_rv, "field 'hot_tools_rv'", RecyclerView.class);
    target.all_tools_rv = Utils.findRequiredViewAsType(source, R.id.all_tools_rv, "field 'all_tools_rv'", RecyclerView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_metronome = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.iv_metronome, "field 'iv_metronome'", ImageView.class);
    target.iv_knowmusicpractive = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.iv_knowmusicpractive, "field 'iv_knowmusicpractive'", ImageView.class);
    target.iv_musicKnowledge = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.iv_musicKnowledge, "field 'iv_musicKnowledge'", ImageView.class);
    target.iv_commonchords = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.iv_commonchords, "field 'iv_commonchords'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolsFragment target = this.target;
    // target is cleared before the fields, so a second unbind call throws here instead of touching
    // the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hot_tools_rv = null;
    target.all_tools_rv = null;
    target.iv_back = null;
    target.iv_metronome = null;
    target.iv_knowmusicpractive = null;
    target.iv_musicKnowledge = null;
    target.iv_commonchords = null;
  }
}
