/*
 * Binds and releases the fragment's two views with ButterKnife. The constructor finds iv_back and
 * recyclerView in the given root view and writes them into the fragment's fields, and unbind sets
 * them back to null.
 */
package com.evratix.thinksnsplus.modules.home.questionssend.associationdevice;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;

public class AssociationDeviceFragment_ViewBinding implements Unbinder {
  private AssociationDeviceFragment target;

  @UiThread
  public AssociationDeviceFragment_ViewBinding(AssociationDeviceFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type, naming the
    // quoted field in its message.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssociationDeviceFragment target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.recyclerView = null;
  }
}
