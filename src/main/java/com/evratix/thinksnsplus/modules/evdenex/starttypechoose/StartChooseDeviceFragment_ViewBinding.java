/*
 * ButterKnife view binding for StartChooseDeviceFragment. The constructor looks up each view in
 * the inflated layout and assigns it to the matching public field, and unbind clears those fields
 * again. The stored target is the shared state: the constructor sets it and unbind nulls it, which
 * is how a second unbind is detected.
 */
package com.evratix.thinksnsplus.modules.evdenex.starttypechoose;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;

public class StartChooseDeviceFragment_ViewBinding implements Unbinder {
  private StartChooseDeviceFragment target;

  @UiThread
  public StartChooseDeviceFragment_ViewBinding(StartChooseDeviceFragment target, View source) {
    // Kept so that unbind can reach the same fragment later.
    this.target = target;

    // iv_back uses the imported com.jalsaren.mp R, while the other ids use
    // com.evratix.thinksnsplus R. Every id must resolve to a view of the stated type in the
    // inflated layout, or findRequiredViewAsType throws.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // Each lookup passes the field's description, which goes into the error message when the view
    // is missing or has the wrong type.
    target.iv_device1 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_device1, "field 'iv_device1'", ImageView.class);
    target.iv_band = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_band, "field 'iv_band'", ImageView.class);
    target.iv_piano = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_piano, "field 'iv_piano'", ImageView.class);
    target.iv_wind = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_wind, "field 'iv_wind'", ImageView.class);
    target.ll_device1 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_device1, "field 'll_device1'", ConstraintLayout.class);
    target.ll_band = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_band, "field 'll_band'", ConstraintLayout.class);
    target.ll_pinao = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_pinao, "field 'll_pinao'", ConstraintLayout.class);
    target.ll_wind = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_wind, "field 'll_wind'", ConstraintLayout.class);
    target.tv_sure = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_sure, "field 'tv_sure'", TextView.class);
    target.tv_wind_choose = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_wind_choose, "field 'tv_wind_choose'", TextView.class);
    target.tv_device_choose = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_device_choose, "field 'tv_device_choose'", TextView.class);
    target.tv_piano_choose = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_piano_choose, "field 'tv_piano_choose'", TextView.class);
    target.tv_band_choose = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_band_choose, "field 'tv_band_choose'", TextView.class);
  }

  /**
   * CallSuper requires any override of unbind to call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and the field nulled before the views are cleared, so a second call
    // finds null and throws IllegalStateException.
    StartChooseDeviceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each view field the constructor set; this list must stay in step with the lookups
    // above.
    target.iv_back = null;
    target.iv_device1 = null;
    target.iv_band = null;
    target.iv_piano = null;
    target.iv_wind = null;
    target.ll_device1 = null;
    target.ll_band = null;
    target.ll_pinao = null;
    target.ll_wind = null;
    target.tv_sure = null;
    target.tv_wind_choose = null;
    target.tv_device_choose = null;
    target.tv_piano_choose = null;
    target.tv_band_choose = null;
  }
}
