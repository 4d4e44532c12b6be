/*
 * Butter Knife binding for UnDeviceFragment. The constructor finds each annotated view in the
 * given root and assigns it to the fragment's public field, failing if a view is missing or has
 * another type. unbind() clears those fields and may run only once.
 */
package com.evratix.thinksnsplus.modules.evdenex.undevice;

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

public class UnDeviceFragment_ViewBinding implements Unbinder {
  private UnDeviceFragment target;

  @UiThread
  public UnDeviceFragment_ViewBinding(UnDeviceFragment target, View source) {
    this.target = target;

    // iv_back and tv_title resolve through com.jalsaren.mp.R, which is imported here; the rest use
    // the app's R. These must match the fragment's @BindView ids.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_next, "field 'tv_next'", TextView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_model = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_model, "field 'tv_model'", TextView.class);
    target.ll_other = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_other, "field 'll_other'", LinearLayout.class);
    target.iv_device = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_device, "field 'iv_device'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnDeviceFragment target = this.target;
    // A second unbind() throws IllegalStateException, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed view hierarchy.
    target.iv_back = null;
    target.tv_next = null;
    target.recycleview = null;
    target.tv_title = null;
    target.tv_model = null;
    target.ll_other = null;
    target.iv_device = null;
  }
}
