/*
 * One page with two modes taken from its arguments. Bind mode takes a new phone or email and a
 * code. Unbind mode fills in the account already bound, locks it and also asks for the login
 * password. Taps go to the presenter, which sends the code, runs the countdown and calls back
 * through the View methods to switch buttons and to close the activity on success. mIsPhone picks
 * the phone or email fields throughout, and mIsBind picks the mode.
 */
package com.evratix.thinksnsplus.modules.settings.bind;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.baseproject.widget.edittext.PasswordEditText;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * 绑定 / 解绑手机号或邮箱。未绑定：输入新账号与验证码后绑定；已绑定：向已绑账号发验证码，输入登录密码后解绑
 */
public class AccountBindFragment extends TSFragment<AccountBindContract.Presenter>
        implements AccountBindContract.View {

    /**
     * Argument keys read in onCreate; the account management screen writes the same keys.
     */
    public static final String BUNDLE_BIND_TYPE = "bundle_bind_type";
    public static final String BUNDLE_BIND_STATE = "bundle_bind_state";
    public static final String BUNDLE_BIND_DATA = "bundle_bind_data";
    /**
     * 绑定类型：手机号
     */
    public static final int DEAL_TYPE_PHONE = 0;

    /**
     * View fields used by initView and the View callbacks, so they must be set before initView
     * runs.
     */
    DeleteEditText mEtPhone;
    LinearLayout mLlBindPhone;
    DeleteEditText mEtEmail;
    LinearLayout mLlBindEmail;
    DeleteEditText mEtVerifyCode;
    PasswordEditText mEtPassword;
    TextView mTvErrorTip;
    LoadingButton mBtSure;
    TextView mBtSendVerifyCode;
    ImageView mIvVerifyLoading;
    RelativeLayout mRlSendVerifyCodeContainer;
    TextView mTvPaswordTip;
    LinearLayout mLlContainerPassword;
    PasswordEditText mEtSurePassword;
    LinearLayout mLlContainerSurePassword;

    /**
     * True for phone and false for email, set once in onCreate.
     */
    private boolean mIsPhone;
    /**
     * True when the account is already bound, which puts the page in unbind mode. The presenter's
     * isBind argument means the opposite, hence the negation when sending the code.
     */
    private boolean mIsBind;
    /**
     * The user passed in by the caller, read only in unbind mode to fill in the bound account.
     */
    private UserInfoBean mCurrentUser;

    public static AccountBindFragment newInstance(Bundle bundle) {
        AccountBindFragment fragment = new AccountBindFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_account_bind;
    }

    @Override
    public String setCenterTitle() {
        // An already bound account gets the unbind title, and otherwise the page gets the bind
        // title.
        return getString(mIsBind ? R.string.account_unbind_title : R.string.account_bind_title);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Arguments are read before super.onCreate, so the mode flags are set before the base
        // class's setup runs. Without arguments the page binds a phone and has no user.
        Bundle args = getArguments();
        if (args != null) {
            // Only 0 (DEAL_TYPE_PHONE) means phone, and a missing type also defaults to phone. 1
            // or any other value means email.
            mIsPhone = args.getInt(BUNDLE_BIND_TYPE, DEAL_TYPE_PHONE) == DEAL_TYPE_PHONE;
            mIsBind = args.getBoolean(BUNDLE_BIND_STATE);
            mCurrentUser = args.getParcelable(BUNDLE_BIND_DATA);
        } else {
            mIsPhone = true;
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        mLlBindPhone.setVisibility(mIsPhone ? View.VISIBLE : View.GONE);
        mLlBindEmail.setVisibility(mIsPhone ? View.GONE : View.VISIBLE);
        // The confirm-password row stays hidden in both modes.
        mLlContainerSurePassword.setVisibility(View.GONE);
        // 解绑需要登录密码，账号为已绑定的那个
        mLlContainerPassword.setVisibility(mIsBind ? View.VISIBLE : View.GONE);
        mTvPaswordTip.setVisibility(mIsBind ? View.VISIBLE : View.GONE);
        // In unbind mode without a user, the account fields stay empty and editable.
        if (mIsBind && mCurrentUser != null) {
            mEtPhone.setText(mCurrentUser.getPhone());
            mEtEmail.setText(mCurrentUser.getEmail());
            mEtPhone.setEnabled(false);
            mEtEmail.setEnabled(false);
        }
        mIvVerifyLoading.setVisibility(View.GONE);
        // Negated mIsBind: binding a new account asks for a non-member code sent to the typed
        // account, and unbinding asks for a member code sent to the bound one.
        mBtSendVerifyCode.setOnClickListener(v -> mPresenter.getVertifyCode(getAccount(), !mIsBind));
        mBtSure.setOnClickListener(v -> {
            // The code is trimmed, but the password is passed as typed, so spaces in a password
            // are kept.
            String vertifyCode = mEtVerifyCode.getText().toString().trim();
            if (mIsBind) {
                mPresenter.unBindPhoneOrEmail(mEtPassword.getText().toString(), vertifyCode, mIsPhone);
            } else {
                mPresenter.bindPhoneOrEmail(getAccount(), vertifyCode, mIsPhone);
            }
        });
    }

    private String getAccount() {
        // Trimmed, so an entry made only of spaces counts as empty in the presenter's check.
        return (mIsPhone ? mEtPhone : mEtEmail).getText().toString().trim();
    }

    @Override
    public void setVerifyCodeBtText(String text) {
        mBtSendVerifyCode.setText(text);
    }

    @Override
    public void setVerifyCodeBtEnabled(boolean isEnabled) {
        mBtSendVerifyCode.setEnabled(isEnabled);
    }

    @Override
    public void setVerifyCodeLoading(boolean isLoading) {
        // INVISIBLE keeps the button's space, so the layout does not shift while the spinner
        // shows.
        mIvVerifyLoading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        mBtSendVerifyCode.setVisibility(isLoading ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void setSureBtEnabled(boolean isEnabled) {
        mBtSure.setEnabled(isEnabled);
        // A disabled button also runs its loading animation, so it doubles as the
        // request-in-flight indicator.
        mBtSure.handleAnimation(!isEnabled);
    }

    @Override
    public void BindPhoneOrEmailSuccess(boolean bindSuccess) {
        // Closes the activity to go back to the screen that opened it; false does nothing.
        if (bindSuccess) {
            mActivity.finish();
        }
    }

    @Override
    public void unBindPhoneOrEmailSuccess(boolean bindSuccess) {
        if (bindSuccess) {
            mActivity.finish();
        }
    }
}
