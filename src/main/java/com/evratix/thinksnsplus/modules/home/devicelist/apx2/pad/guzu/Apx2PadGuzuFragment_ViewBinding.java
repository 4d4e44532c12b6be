/*
 * Butter Knife binding for the fragment: the constructor looks up the back button and grid in the
 * given root view and stores them on the fragment, and unbind clears both fields.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.apx2.pad.guzu;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;

public class Apx2PadGuzuFragment_ViewBinding implements Unbinder {
  private Apx2PadGuzuFragment target;

  @UiThread
  public Apx2PadGuzuFragment_ViewBinding(Apx2PadGuzuFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Apx2PadGuzuFragment target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.recyclerView = null;
  }
}
