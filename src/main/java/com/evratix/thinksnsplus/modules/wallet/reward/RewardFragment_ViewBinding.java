/*
 * Binds the views of a RewardFragment, found under a given root view, into the fragment's fields,
 * and clears them again. The constructor looks up each view by id, checks its type and stores it.
 * unbind nulls every field and drops the stored fragment. The constructor must run before unbind,
 * and unbind works only once: a second call throws IllegalStateException.
 */
package com.evratix.thinksnsplus.modules.wallet.reward;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class RewardFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind runs; null afterwards marks the binding as already cleared.
   */
  private RewardFragment target;

  @UiThread
  public RewardFragment_ViewBinding(RewardFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing under source or the view is not the given
    // class; the quoted string names the field in that failure message.
    target.mLlRechargeChooseMoneyItem = Utils.findRequiredViewAsType(source, R.id.ll_recharge_choose_money_item, "field 'mLlRechargeChooseMoneyItem'", LinearLayout.class);
    target.mRbOne = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'mRbOne'", RadioButton.class);
    target.mRbTwo = Utils.findRequiredViewAsType(source, R.id.rb_two, "field 'mRbTwo'", RadioButton.class);
    target.mRbThree = Utils.findRequiredViewAsType(source, R.id.rb_three, "field 'mRbThree'", RadioButton.class);
    // These ids come from com.jalsaren.mp.R, not the app's R, but must still exist in the same
    // layout.
    target.mRbDaysGroup = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.rb_days_group, "field 'mRbDaysGroup'", RadioGroup.class);
    target.mTvChooseTip = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.tv_choose_tip, "field 'mTvChooseTip'", TextView.class);
    target.mEtInput = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.et_input, "field 'mEtInput'", EditText.class);
    // Bound as a TextView, so any TextView subclass in the layout satisfies the type check.
    target.mBtTop = Utils.findRequiredViewAsType(source, R.id.bt_top, "field 'mBtTop'", TextView.class);
    target.mCustomMoney = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.tv_custom_money, "field 'mCustomMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardFragment target = this.target;
    // The target is taken and cleared before the fields are nulled, so a repeated unbind throws
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlRechargeChooseMoneyItem = null;
    target.mRbOne = null;
    target.mRbTwo = null;
    target.mRbThree = null;
    target.mRbDaysGroup = null;
    target.mTvChooseTip = null;
    target.mEtInput = null;
    target.mBtTop = null;
    target.mCustomMoney = null;
  }
}
