/*
 * Binds and releases the fragment's nine view fields. The constructor looks up each id in the
 * source view and casts it, and unbind clears the same fields so the fragment no longer holds
 * those views.
 */
package com.evratix.thinksnsplus.modules.evdenex.chooosedevice;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;

public class ChooseDeviceFragment_ViewBinding implements Unbinder {
  private ChooseDeviceFragment target;

  @UiThread
  public ChooseDeviceFragment_ViewBinding(ChooseDeviceFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or the view has another type, and names
    // the field in its message. iv_back is looked up through a different R class from the other
    // eight fields.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_device1 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_device1, "field 'iv_device1'", ImageView.class);
    target.iv_band = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_band, "field 'iv_band'", ImageView.class);
    target.iv_piano = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_piano, "field 'iv_piano'", ImageView.class);
    target.iv_wind = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_wind, "field 'iv_wind'", ImageView.class);
    target.ll_device1 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_device1, "field 'll_device1'", LinearLayout.class);
    target.ll_band = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_band, "field 'll_band'", LinearLayout.class);
    target.ll_pinao = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_pinao, "field 'll_pinao'", LinearLayout.class);
    target.ll_wind = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_wind, "field 'll_wind'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseDeviceFragment target = this.target;
    // A second unbind throws IllegalStateException, because target is cleared first and that marks
    // the binding as used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field nulled here must match a field set in the constructor, or the fragment keeps
    // holding a view.
    target.iv_back = null;
    target.iv_device1 = null;
    target.iv_band = null;
    target.iv_piano = null;
    target.iv_wind = null;
    target.ll_device1 = null;
    target.ll_band = null;
    target.ll_pinao = null;
    target.ll_wind = null;
  }
}
