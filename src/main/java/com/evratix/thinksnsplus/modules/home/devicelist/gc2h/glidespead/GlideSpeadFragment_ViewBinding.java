/*
 * Binds and clears GlideSpeadFragment's five view fields: the constructor looks up each one in the
 * source view, and unbind sets them back to null.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h.glidespead;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;

/**
 * Binds GlideSpeadFragment's view fields. iv_back resolves through com.jalsaren.mp.R and the rest
 * through the app's own R.
 */
public class GlideSpeadFragment_ViewBinding implements Unbinder {
  private GlideSpeadFragment target;

  @UiThread
  public GlideSpeadFragment_ViewBinding(GlideSpeadFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is absent
    // or the view has another type.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.seekbar = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.seekbar, "field 'seekbar'", SeekBar.class);
    target.iv_jian = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_jian, "field 'iv_jian'", ImageView.class);
    target.iv_add = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_add, "field 'iv_add'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind throw IllegalStateException instead of nulling
    // the fields again; afterwards the fragment holds no references to the views.
    GlideSpeadFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.recyclerView = null;
    target.seekbar = null;
    target.iv_jian = null;
    target.iv_add = null;
  }
}
