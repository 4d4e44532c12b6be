/*
 * Binds the wallet fragment's balance text, its recharge, withdraw and integration buttons, its
 * rule text and its account-unit text to their layout views. unbind() clears the same six fields
 * again, and it can run only once per binding.
 */
package com.evratix.thinksnsplus.modules.wallet;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.button.CombinationButton;
import com.evratix.thinksnsplus.R;

public class WalletFragment_ViewBinding implements Unbinder {
  private WalletFragment target;

  @UiThread
  public WalletFragment_ViewBinding(WalletFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // so a layout change that drops or retypes one of these ids fails here at bind time.
    target.mTvMineMoney = Utils.findRequiredViewAsType(source, R.id.tv_mine_money, "field 'mTvMineMoney'", TextView.class);
    target.mBtReCharge = Utils.findRequiredViewAsType(source, R.id.bt_recharge, "field 'mBtReCharge'", CombinationButton.class);
    target.mBtWithdraw = Utils.findRequiredViewAsType(source, R.id.bt_withdraw, "field 'mBtWithdraw'", CombinationButton.class);
    target.btMineIntegration = Utils.findRequiredViewAsType(source, R.id.bt_mine_integration, "field 'btMineIntegration'", CombinationButton.class);
    target.mTvReChargeAndWithdrawRule = Utils.findRequiredViewAsType(source, R.id.tv_recharge_and_withdraw_rule, "field 'mTvReChargeAndWithdrawRule'", TextView.class);
    // The field named getTvMineMoney receives the tv_account_unit view, not tv_mine_money.
    target.getTvMineMoney = Utils.findRequiredViewAsType(source, R.id.tv_account_unit, "field 'getTvMineMoney'", TextView.class);
    
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletFragment target = this.target;
    // A second unbind() throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any repeat call fail at the check above
    // instead of touching the fragment again.
    this.target = null;

    // Nulling each bound field lets the fragment drop its references to views that have been
    // released.
    target.mTvMineMoney = null;
    target.mBtReCharge = null;
    target.mBtWithdraw = null;
    target.btMineIntegration = null;
    target.mTvReChargeAndWithdrawRule = null;
    target.getTvMineMoney = null;
    
  }
}
