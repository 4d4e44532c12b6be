/*
 * Binds eight views from an AccountDiagFragment's layout into its fields, and later clears them
 * again. The constructor looks up each id under the given root view and casts it to the expected
 * widget class. unbind nulls the same fields and may run only once per binding object.
 */
package com.evratix.thinksnsplus.modules.login;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class AccountDiagFragment_ViewBinding implements Unbinder {
  private AccountDiagFragment target;

  @UiThread
  public AccountDiagFragment_ViewBinding(AccountDiagFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the named class,
    // and the quoted string names the field in that error.
    target.mBtAccountSendVertifyCode = Utils.findRequiredViewAsType(source, R.id.bt_account_send_vertify_code, "field 'mBtAccountSendVertifyCode'", TextView.class);
    target.mTvtitletxt = Utils.findRequiredViewAsType(source, R.id.tv_title_txt, "field 'mTvtitletxt'", TextView.class);
    target.mTvcloseaccount = Utils.findRequiredViewAsType(source, R.id.tv_close_account, "field 'mTvcloseaccount'", TextView.class);
    target.mTviphonenum = Utils.findRequiredViewAsType(source, R.id.tv_iphone_num, "field 'mTviphonenum'", TextView.class);
    target.mTvBard = Utils.findRequiredViewAsType(source, R.id.tv_bard, "field 'mTvBard'", TextView.class);
    target.mEtLoginVertifyCode = Utils.findRequiredViewAsType(source, R.id.et_login_vertify_code, "field 'mEtLoginVertifyCode'", EditText.class);
    target.mRlaccountbyvertify = Utils.findRequiredViewAsType(source, R.id.rl_account_by_vertify, "field 'mRlaccountbyvertify'", RelativeLayout.class);
    target.mTvBardto = Utils.findRequiredViewAsType(source, R.id.tv_bard_to, "field 'mTvBardto'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountDiagFragment target = this.target;
    // A second unbind call lands here because the first call nulled the target, so each binding
    // must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtAccountSendVertifyCode = null;
    target.mTvtitletxt = null;
    target.mTvcloseaccount = null;
    target.mTviphonenum = null;
    target.mTvBard = null;
    target.mEtLoginVertifyCode = null;
    target.mRlaccountbyvertify = null;
    target.mTvBardto = null;
  }
}
