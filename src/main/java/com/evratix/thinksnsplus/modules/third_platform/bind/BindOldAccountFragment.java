/*
 * Collects an existing account and password so a third-party sign-in can be linked to that
 * account. The third-party info comes from the arguments under BUNDLE_THIRD_INFO, and the login
 * button passes it with the trimmed inputs to the presenter. The presenter then drives the
 * button's loading state and the error tip, and on success calls bindSuccess, which opens Home.
 */
package com.evratix.thinksnsplus.modules.third_platform.bind;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.common.utils.ActivityHandler;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.ThridInfoBean;
import com.evratix.thinksnsplus.modules.home.HomeActivity;

import java.util.concurrent.TimeUnit;

/**
 * 第三方账号绑定已有账号：输入已有账号和密码
 */
public class BindOldAccountFragment extends TSFragment<BindOldAccountContract.Presenter> implements BindOldAccountContract.View {

    /**
     * 第三方账号信息，同 BindPhoneActivity
     */
    public static final String BUNDLE_THIRD_INFO = "bundle_third_info";

    @BindView(R.id.et_login_phone)
    public EditText mEtLoginPhone;
    @BindView(R.id.et_login_password)
    public EditText mEtLoginPassword;
    @BindView(R.id.bt_login_login)
    public LoadingButton mBtLoginLogin;
    @BindView(R.id.tv_error_tip)
    public TextView mTvErrorTip;
    @BindView(R.id.et_complete_input)
    public AppCompatAutoCompleteTextView mEtCompleteInput;

    /**
     * Read once in initView and passed to the presenter as is; it stays null when there are no
     * arguments or nothing is stored under the key.
     */
    private ThridInfoBean mThridInfoBean;

    public static BindOldAccountFragment instance(Bundle bundle) {
        BindOldAccountFragment fragment = new BindOldAccountFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_bind_old_account;
    }

    @Override
    public String setCenterTitle() {
        return getString(R.string.bind_old_account);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        if (getArguments() != null) {
            mThridInfoBean = getArguments().getParcelable(BUNDLE_THIRD_INFO);
        }
        // throttleFirst keeps only the first click in each one-second window, so a double tap
        // starts a single bind request; bindToLifecycle ends the subscription with the view.
        RxView.clicks(mBtLoginLogin).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle())
                .subscribe(aVoid -> {
                    // Hides any earlier error before a new attempt.
                    showMessage("");
                    // The account comes from the auto-complete input, and both values are trimmed,
                    // so leading and trailing spaces in a password are dropped too.
                    String account = mEtCompleteInput.getText().toString().trim();
                    String password = mEtLoginPassword.getText().toString().trim();
                    // Blank fields after trimming are ignored silently: no request is sent and no
                    // tip is shown.
                    if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
                        return;
                    }
                    mPresenter.bindOldAccount(mThridInfoBean, account, password);
                });
    }

    @Override
    public void setLoginBtEnabled(boolean isEnable) {
        // While disabled the button runs its loading animation; enabling it stops the animation.
        mBtLoginLogin.handleAnimation(!isEnable);
        mBtLoginLogin.setEnabled(isEnable);
    }

    @Override
    public void bindSuccess() {
        // The other activities are finished first, then Home starts from this host, and only then
        // does the host finish.
        ActivityHandler.getInstance().finishAllActivityEcepteCurrent();
        startActivity(new Intent(mActivity, HomeActivity.class));
        mActivity.finish();
    }

    @Override
    public void showMessage(String message) {
        // An empty or null message hides the tip; INVISIBLE rather than GONE keeps its space, so
        // the layout does not jump.
        if (TextUtils.isEmpty(message)) {
            mTvErrorTip.setVisibility(View.INVISIBLE);
        } else {
            mTvErrorTip.setVisibility(View.VISIBLE);
            mTvErrorTip.setText(message);
        }
    }
}
