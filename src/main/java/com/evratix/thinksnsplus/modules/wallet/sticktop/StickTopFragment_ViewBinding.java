/*
 * Attaches the views of a stick-top fragment layout to that fragment's fields and later detaches
 * them, using the ButterKnife Unbinder contract. The constructor looks up each view by id under
 * the given root view and assigns it to the matching field. unbind() sets every one of those
 * fields back to null. unbind() may be called only once per binding.
 */
package com.evratix.thinksnsplus.modules.wallet.sticktop;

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

public class StickTopFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are active; unbind() uses null to mark them cleared.
   */
  private StickTopFragment target;

  @UiThread
  public StickTopFragment_ViewBinding(StickTopFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.mRbOne = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'mRbOne'", RadioButton.class);
    target.mRbTwo = Utils.findRequiredViewAsType(source, R.id.rb_two, "field 'mRbTwo'", RadioButton.class);
    target.mRbThree = Utils.findRequiredViewAsType(source, R.id.rb_three, "field 'mRbThree'", RadioButton.class);
    target.mEtTopInput = Utils.findRequiredViewAsType(source, R.id.et_top_input, "field 'mEtTopInput'", EditText.class);
    target.mEtTopTotal = Utils.findRequiredViewAsType(source, R.id.et_top_total, "field 'mEtTopTotal'", EditText.class);
    target.mBtTop = Utils.findRequiredViewAsType(source, R.id.bt_top, "field 'mBtTop'", TextView.class);
    target.mTvDynamicTopDec = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_top_dec, "field 'mTvDynamicTopDec'", TextView.class);
    // This id and the next one are read from a different R class than the others, so the layout
    // must still contain views with those ids.
    target.mRbDaysGroup = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.rb_days_group, "field 'mRbDaysGroup'", RadioGroup.class);
    target.mCustomMoney = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.tv_custom_money, "field 'mCustomMoney'", TextView.class);
    target.mTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'mTotalMoney'", TextView.class);
    target.mTvEtFocusableTip = Utils.findRequiredViewAsType(source, R.id.tv_et_focusable_tip, "field 'mTvEtFocusableTip'", TextView.class);
    // Bound as a plain View, so no type check is made.
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    target.mLlTopMoney = Utils.findRequiredViewAsType(source, R.id.ll_top_money, "field 'mLlTopMoney'", LinearLayout.class);
    target.mLlTopTotalMoney = Utils.findRequiredViewAsType(source, R.id.ll_top_total_money, "field 'mLlTopTotalMoney'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StickTopFragment target = this.target;
    // A second unbind() fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree, so these fields
    // must not be read after unbinding.
    target.mRbOne = null;
    target.mRbTwo = null;
    target.mRbThree = null;
    target.mEtTopInput = null;
    target.mEtTopTotal = null;
    target.mBtTop = null;
    target.mTvDynamicTopDec = null;
    target.mRbDaysGroup = null;
    target.mCustomMoney = null;
    target.mTotalMoney = null;
    target.mTvEtFocusableTip = null;
    target.mLine = null;
    target.mLlTopMoney = null;
    target.mLlTopTotalMoney = null;
  }
}
