/*
 * Binds three TextViews, choose_image_btn1 to choose_image_btn3, from a source view into
 * FragmentTabHost2Activity's mVolume1 to mVolume3 fields. unbind clears those fields and drops the
 * target, so a second unbind fails fast.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.test;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class FragmentTabHost2Activity_ViewBinding implements Unbinder {
  private FragmentTabHost2Activity target;

  @UiThread
  public FragmentTabHost2Activity_ViewBinding(FragmentTabHost2Activity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not a TextView,
    // so construction fails instead of leaving a null field.
    target.mVolume1 = Utils.findRequiredViewAsType(source, R.id.choose_image_btn1, "field 'mVolume1'", TextView.class);
    target.mVolume2 = Utils.findRequiredViewAsType(source, R.id.choose_image_btn2, "field 'mVolume2'", TextView.class);
    target.mVolume3 = Utils.findRequiredViewAsType(source, R.id.choose_image_btn3, "field 'mVolume3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentTabHost2Activity target = this.target;
    // The target is nulled only after this check, which makes unbind usable exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVolume1 = null;
    target.mVolume2 = null;
    target.mVolume3 = null;
  }
}
