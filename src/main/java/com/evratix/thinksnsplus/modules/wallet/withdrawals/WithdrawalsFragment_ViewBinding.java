/*
 * Copies six views found under a root view into fields of a WithdrawalsFragment, and later clears
 * them. The constructor looks each one up by ID and casts it; unbind nulls those fields and may
 * run only once.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.button.CombinationButton;
import com.evratix.thinksnsplus.R;

public class WithdrawalsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private WithdrawalsFragment target;

  @UiThread
  public WithdrawalsFragment_ViewBinding(WithdrawalsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the ID is missing or the view has another type; the
    // quoted field name goes into that error.
    target.mEtWithdrawInput = Utils.findRequiredViewAsType(source, R.id.et_withdraw_input, "field 'mEtWithdrawInput'", EditText.class);
    target.mBtWithdrawStyle = Utils.findRequiredViewAsType(source, R.id.bt_withdraw_style, "field 'mBtWithdrawStyle'", CombinationButton.class);
    target.mEtWithdrawAccountInput = Utils.findRequiredViewAsType(source, R.id.et_withdraw_account_input, "field 'mEtWithdrawAccountInput'", EditText.class);
    // This ID and tv_custom_money come from com.jalsaren.mp.R, not this module's R, so the layout
    // must hold views with those IDs or the lookup throws.
    target.mBtSure = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.bt_sure, "field 'mBtSure'", TextView.class);
    target.mTvWithdrawDec = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_dec, "field 'mTvWithdrawDec'", TextView.class);
    target.mCustomMoney = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.tv_custom_money, "field 'mCustomMoney'", TextView.class);
  }

  @Override @CallSuper public void unbind() {
    WithdrawalsFragment target = this.target;
    // A repeat call fails here instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtWithdrawInput = null;
    target.mBtWithdrawStyle = null;
    target.mEtWithdrawAccountInput = null;
    target.mBtSure = null;
    target.mTvWithdrawDec = null;
    target.mCustomMoney = null;
  }
}
