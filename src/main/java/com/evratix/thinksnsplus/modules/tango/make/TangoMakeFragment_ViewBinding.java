/*
 * Binds the fragment's four ImageView fields to views inside the given root and clears them again
 * on unbind. The target field doubles as the bound flag: unbind nulls it, so a second unbind
 * throws IllegalStateException.
 */
package com.evratix.thinksnsplus.modules.tango.make;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;

public class TangoMakeFragment_ViewBinding implements Unbinder {
  private TangoMakeFragment target;

  @UiThread
  public TangoMakeFragment_ViewBinding(TangoMakeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or is
    // not an ImageView. A layout mismatch therefore shows up at bind time and not at the first
    // click.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_tanc = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_tanc, "field 'iv_tanc'", ImageView.class);
    target.iv_new = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_new, "field 'iv_new'", ImageView.class);
    target.iv_game = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_game, "field 'iv_game'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TangoMakeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the bound flag is already off while the views
    // are released.
    this.target = null;

    target.iv_back = null;
    target.iv_tanc = null;
    target.iv_new = null;
    target.iv_game = null;
  }
}
