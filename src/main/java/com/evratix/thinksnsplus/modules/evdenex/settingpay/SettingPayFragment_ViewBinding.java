/*
 * Binds SettingPayFragment's five view fields from a root view and clears them again. The
 * constructor looks up each id and casts it to its type, and unbind nulls the fields so the
 * fragment no longer holds those views.
 */
package com.evratix.thinksnsplus.modules.evdenex.settingpay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;

public class SettingPayFragment_ViewBinding implements Unbinder {
  private SettingPayFragment target;

  @UiThread
  public SettingPayFragment_ViewBinding(SettingPayFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or its view has another type. A layout
    // lacking any of these views therefore fails during binding rather than later.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_cardphoto_state = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_cardphoto_state, "field 'tv_cardphoto_state'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_bank_card = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_bank_card, "field 'tv_bank_card'", TextView.class);
    target.tv_bank_card_state = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_bank_card_state, "field 'tv_bank_card_state'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingPayFragment target = this.target;
    // unbind works only once; a second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_cardphoto_state = null;
    target.tv_phone = null;
    target.tv_bank_card = null;
    target.tv_bank_card_state = null;
  }
}
