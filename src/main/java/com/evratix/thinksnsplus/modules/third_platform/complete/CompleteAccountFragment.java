/*
 * Lets a third-party user create a new account by choosing a user name and accepting the user
 * agreement. The third-party info from the arguments pre-fills the name, and the check icon
 * toggles agreement. The submit button checks agreement first and the name second before passing
 * both to the presenter. The presenter then drives the button state, the error tip and
 * registerSuccess, which opens Home.
 */
package com.evratix.thinksnsplus.modules.third_platform.complete;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.common.utils.ActivityHandler;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.ThridInfoBean;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.register.rule.UserRuleActivity;

import java.util.concurrent.TimeUnit;

/**
 * 第三方账号注册新账号：填用户名，同意用户协议
 */
public class CompleteAccountFragment extends TSFragment<CompleteAccountContract.Presenter> implements CompleteAccountContract.View {

    /**
     * 第三方账号信息，同 BindPhoneActivity
     */
    public static final String BUNDLE_THIRD_INFO = "bundle_third_info";

    @BindView(R.id.et_login_phone)
    public EditText mEtLoginPhone;
    @BindView(R.id.tv_error_tip)
    public TextView mTvErrorTip;
    @BindView(R.id.tv_app_rule)
    public TextView mAppRule;
    @BindView(R.id.bt_login_login)
    public LoadingButton mBtLoginLogin;
    @BindView(R.id.iv_check)
    public ImageView mIvCheck;

    /**
     * Null when the arguments lack it; the name is then not pre-filled, and null goes to the
     * presenter.
     */
    private ThridInfoBean mThridInfoBean;
    /**
     * 是否同意用户协议
     */
    private boolean mIsAgree;

    /**
     * Stores the bundle as this fragment's arguments and returns the same instance.
     */
    public CompleteAccountFragment instance(Bundle bundle) {
        setArguments(bundle);
        return this;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_complete_account;
    }

    @Override
    public String setCenterTitle() {
        return getString(R.string.complete_account);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        if (getArguments() != null) {
            mThridInfoBean = getArguments().getParcelable(BUNDLE_THIRD_INFO);
            if (mThridInfoBean != null) {
                // Pre-fills the user name with the third-party display name, which the user can
                // edit.
                mEtLoginPhone.setText(mThridInfoBean.getName());
            }
        }
        // This listener is not throttled, so each tap flips the agreement and swaps the icon.
        // mIsAgree starts false, so the box begins unchecked.
        RxView.clicks(mIvCheck).compose(bindToLifecycle())
                .subscribe(aVoid -> {
                    mIsAgree = !mIsAgree;
                    mIvCheck.setImageResource(mIsAgree ? R.mipmap.login_seleced : R.mipmap.login_unselect);
                });
        RxView.clicks(mAppRule).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle())
                .subscribe(aVoid -> UserRuleActivity.startUserRuleActivity(mActivity, "user_agreement"));
        RxView.clicks(mBtLoginLogin).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle())
                .subscribe(aVoid -> {
                    showMessage("");
                    // Agreement is checked before the name, so when both are missing only the
                    // agreement prompt shows.
                    if (!mIsAgree) {
                        showMessage(getString(R.string.please_agree_user_rule));
                        return;
                    }
                    String name = mEtLoginPhone.getText().toString().trim();
                    // A name made only of spaces counts as empty after trimming.
                    if (TextUtils.isEmpty(name)) {
                        showMessage(getString(R.string.username_toast_hint));
                        return;
                    }
                    mPresenter.thridRegister(mThridInfoBean, name);
                });
    }

    @Override
    public void setLoginBtEnabled(boolean isEnable) {
        // Disabled means the loading animation runs; enabling the button stops it.
        mBtLoginLogin.handleAnimation(!isEnable);
        mBtLoginLogin.setEnabled(isEnable);
    }

    @Override
    public void registerSuccess() {
        // The other activities are finished first, then Home starts from this host, and only then
        // does the host finish.
        ActivityHandler.getInstance().finishAllActivityEcepteCurrent();
        startActivity(new Intent(mActivity, HomeActivity.class));
        mActivity.finish();
    }

    @Override
    public void showMessage(String message) {
        // An empty or null message hides the tip but keeps its space, because the view is set
        // INVISIBLE.
        if (TextUtils.isEmpty(message)) {
            mTvErrorTip.setVisibility(View.INVISIBLE);
        } else {
            mTvErrorTip.setVisibility(View.VISIBLE);
            mTvErrorTip.setText(message);
        }
    }
}
