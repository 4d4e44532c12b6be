/*
 * Connects the ten DeviceOtherFragment view fields to the views in an inflated layout and clears
 * them again. The constructor looks up each id in the source view and casts it to the field's
 * type. unbind sets every field to null.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;

public class DeviceOtherFragment_ViewBinding implements Unbinder {
  private DeviceOtherFragment target;

  @UiThread
  public DeviceOtherFragment_ViewBinding(DeviceOtherFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when an id is missing from
    // the layout or the view has the wrong type.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_connec = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_connec, "field 'iv_connec'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_xlh = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_xlh, "field 'tv_xlh'", TextView.class);
    target.tv_remove = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_remove, "field 'tv_remove'", TextView.class);
    target.tv_version = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_version, "field 'tv_version'", TextView.class);
    target.ll_restore = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_restore, "field 'll_restore'", LinearLayout.class);
    target.ll_connect = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_connect, "field 'll_connect'", LinearLayout.class);
    target.tv_model = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_model, "field 'tv_model'", TextView.class);
    target.ll_version = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_version, "field 'll_version'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceOtherFragment target = this.target;
    // A second unbind call finds target already null and throws, so a binding can only be cleared
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.iv_connec = null;
    target.tv_name = null;
    target.tv_xlh = null;
    target.tv_remove = null;
    target.tv_version = null;
    target.ll_restore = null;
    target.ll_connect = null;
    target.tv_model = null;
    target.ll_version = null;
  }
}
