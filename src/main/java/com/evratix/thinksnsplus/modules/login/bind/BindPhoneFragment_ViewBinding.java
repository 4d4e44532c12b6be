/*
 * Binds BindPhoneFragment's view fields to views in the inflated layout and clears them again. The
 * constructor finds each id in the source view, checks its type and assigns it to the fragment's
 * public field. unbind nulls those fields so the fragment keeps no references to a destroyed view.
 */
package com.evratix.thinksnsplus.modules.login.bind;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.thinksnsplus.R;

public class BindPhoneFragment_ViewBinding implements Unbinder {
  private BindPhoneFragment target;

  @UiThread
  public BindPhoneFragment_ViewBinding(BindPhoneFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, and the
    // description names the field in that error.
    target.mEtPhoneInput = Utils.findRequiredViewAsType(source, R.id.et_phone_input, "field 'mEtPhoneInput'", AppCompatEditText.class);
    // This id comes from the com.jalsaren.mp R class, unlike the others, so the layout must
    // contain that package's iv_clear.
    target.mIvClear = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.iv_clear, "field 'mIvClear'", ImageView.class);
    target.mEtVertifyCode = Utils.findRequiredViewAsType(source, R.id.et_vertify_code, "field 'mEtVertifyCode'", EditText.class);
    target.mBtSendVertifyCode = Utils.findRequiredViewAsType(source, R.id.bt_send_vertify_code, "field 'mBtSendVertifyCode'", TextView.class);
    target.mIvVertifyLoading = Utils.findRequiredViewAsType(source, R.id.iv_vertify_loading, "field 'mIvVertifyLoading'", ImageView.class);
    target.mTvErrorTip = Utils.findRequiredViewAsType(source, R.id.tv_error_tip, "field 'mTvErrorTip'", TextView.class);
    target.mBtBindPhone = Utils.findRequiredViewAsType(source, R.id.bt_bind_phone, "field 'mBtBindPhone'", LoadingButton.class);
    target.tv_quhao = Utils.findRequiredViewAsType(source, R.id.tv_quhao, "field 'tv_quhao'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhoneInput = null;
    target.mIvClear = null;
    target.mEtVertifyCode = null;
    target.mBtSendVertifyCode = null;
    target.mIvVertifyLoading = null;
    target.mTvErrorTip = null;
    target.mBtBindPhone = null;
    target.tv_quhao = null;
  }
}
