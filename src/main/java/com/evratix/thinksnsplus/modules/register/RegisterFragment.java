/*
 * Collects name, phone, verification code and password for phone registration and passes them to
 * the presenter, which answers through the View methods. initView hides the email form and keeps
 * the register button disabled until all four fields have text. It also wires throttled clicks for
 * sending the code, registering and opening the user agreement. A successful registration either
 * returns RESULT_OK to a tourist caller or clears the other activities and opens the home screen.
 * The presenter's countdown is cancelled when the views are torn down.
 */
package com.evratix.thinksnsplus.modules.register;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.baseproject.widget.edittext.PasswordEditText;
import com.evratix.common.utils.ActivityHandler;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.register.rule.UserRuleActivity;

import java.util.concurrent.TimeUnit;

import rx.Observable;

/**
 * 手机号注册
 */
public class RegisterFragment extends TSFragment<RegisterContract.Presenter> implements RegisterContract.View {

    /**
     * 游客登录
     */
    private static final String BUNDLE_TOURIST_LOGIN = "bundle_tourist_login";

    @BindView(R.id.et_regist_username)
    public DeleteEditText mEtRegistUsername;
    @BindView(R.id.et_regist_phone)
    public DeleteEditText mEtRegistPhone;
    @BindView(R.id.et_register_email)
    public DeleteEditText mEtRegisterEmail;
    @BindView(R.id.bt_regist_send_vertify_code)
    public TextView mBtRegistSendVertifyCode;
    @BindView(R.id.iv_vertify_loading)
    public ImageView mIvVertifyLoading;
    @BindView(R.id.et_regist_vertify_code)
    public DeleteEditText mEtRegistVertifyCode;
    @BindView(R.id.et_regist_password)
    public PasswordEditText mEtRegistPassword;
    @BindView(R.id.bt_regist_regist)
    public LoadingButton mBtRegistRegist;
    @BindView(R.id.tv_error_tip)
    public TextView mTvErrorTip;
    @BindView(R.id.tv_app_rule)
    public TextView mAppRule;
    @BindView(R.id.tv_look_around)
    public TextView mTvLookAround;
    @BindView(R.id.ll_register_by_phone)
    public LinearLayout mLlRegisterByPhone;
    @BindView(R.id.ll_register_by_email)
    public LinearLayout mLlRegisterByEmail;

    /**
     * 是否是从游客页面过来的，true 注册完关闭当前页，回到游客页面
     */
    private boolean mIsToourist;
    /**
     * Taken from the loading ImageView's drawable in initView. The layout must therefore give that
     * view an Animatable drawable, and setVertifyCodeLoadin must not run before initView.
     */
    private Animatable mVertifyAnimationDrawable;

    public static RegisterFragment newInstance(boolean isTourist) {
        RegisterFragment fragment = new RegisterFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(BUNDLE_TOURIST_LOGIN, isTourist);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments the flag keeps its default of false, and the screen follows the
            // non-tourist flow.
            mIsToourist = getArguments().getBoolean(BUNDLE_TOURIST_LOGIN);
        }
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_register;
    }

    @Override
    public String setCenterTitle() {
        return getString(R.string.regist);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // 只有手机号注册
        mLlRegisterByEmail.setVisibility(View.GONE);
        // Look-around is shown only when the screen was not opened from the tourist page; a
        // tourist registration returns to its caller instead.
        mTvLookAround.setVisibility(mIsToourist ? View.GONE : View.VISIBLE);
        mVertifyAnimationDrawable = (Animatable) mIvVertifyLoading.getDrawable();
        // Starts disabled, and the combined check that follows turns it on only when all four
        // fields are non-empty. That check uses the raw text while register sends trimmed text, so
        // a name of only spaces enables the button and is then rejected by the presenter's
        // empty-name check.
        mBtRegistRegist.setEnabled(false);
        // 用户名、手机号、验证码、密码都填了才能注册
        Observable.combineLatest(RxTextView.textChanges(mEtRegistUsername), RxTextView.textChanges(mEtRegistPhone),
                RxTextView.textChanges(mEtRegistVertifyCode), RxTextView.textChanges(mEtRegistPassword),
                (name, phone, code, password) -> !TextUtils.isEmpty(name) && !TextUtils.isEmpty(phone)
                        && !TextUtils.isEmpty(code) && !TextUtils.isEmpty(password))
                .compose(bindToLifecycle())
                .subscribe(enable -> mBtRegistRegist.setEnabled((Boolean) enable));
        // throttleFirst lets through only the first tap in each one-second window, so a double tap
        // sends one request. Calling showMessage with an empty string hides the previous error tip
        // first.
        RxView.clicks(mBtRegistSendVertifyCode).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle())
                .subscribe(aVoid -> {
                    showMessage("");
                    mPresenter.getVertifyCode(mEtRegistPhone.getText().toString().trim());
                });
        RxView.clicks(mBtRegistRegist).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle())
                .subscribe(aVoid -> {
                    showMessage("");
                    // Hides the keyboard before submitting; all four values are trimmed before
                    // they reach the presenter.
                    DeviceUtils.hideSoftKeyboard(getContext(), mEtRegistPassword);
                    mPresenter.register(mEtRegistUsername.getText().toString().trim(),
                            mEtRegistPhone.getText().toString().trim(),
                            mEtRegistVertifyCode.getText().toString().trim(),
                            mEtRegistPassword.getText().toString().trim());
                });
        RxView.clicks(mAppRule).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle())
                .subscribe(aVoid -> UserRuleActivity.startUserRuleActivity(mActivity, "user_agreement"));
    }

    /**
     * 随便看看：进首页
     */
    @OnClick({R.id.tv_look_around})
    public void onClick(View v) {
        if (v.getId() == R.id.tv_look_around) {
            goHome();
        }
    }

    /**
     * Asks ActivityHandler to finish the other activities, starts HomeActivity, then finishes the
     * current one.
     */
    private void goHome() {
        ActivityHandler.getInstance().finishAllActivityEcepteCurrent();
        startActivity(new Intent(mActivity, HomeActivity.class));
        mActivity.finish();
    }

    @Override
    public void setVertifyCodeBtEnabled(boolean isEnable) {
        mBtRegistSendVertifyCode.setEnabled(isEnable);
    }

    @Override
    public void setVertifyCodeBtText(String text) {
        mBtRegistSendVertifyCode.setText(text);
    }

    @Override
    public void setVertifyCodeLoadin(boolean isEnable) {
        // The spinner and the send button swap places; INVISIBLE keeps both in the layout, so the
        // row does not shift.
        if (isEnable) {
            mIvVertifyLoading.setVisibility(View.VISIBLE);
            mBtRegistSendVertifyCode.setVisibility(View.INVISIBLE);
            mVertifyAnimationDrawable.start();
        } else {
            mVertifyAnimationDrawable.stop();
            mIvVertifyLoading.setVisibility(View.INVISIBLE);
            mBtRegistSendVertifyCode.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setRegisterBtEnabled(boolean isEnable) {
        // The button's loading animation runs while it is disabled and stops when it is enabled
        // again.
        mBtRegistRegist.handleAnimation(!isEnable);
        mBtRegistRegist.setEnabled(isEnable);
    }

    @Override
    public void registerSuccess(AuthBean authBean) {
        // 从游客页面过来的回到游客页面，否则进首页
        if (mIsToourist) {
            mActivity.setResult(Activity.RESULT_OK);
            mActivity.finish();
        } else {
            goHome();
        }
    }

    @Override
    public void showMessage(String message) {
        // An empty message hides the tip but keeps its space, which is how each send or register
        // tap clears the old error.
        if (TextUtils.isEmpty(message)) {
            mTvErrorTip.setVisibility(View.INVISIBLE);
        } else {
            mTvErrorTip.setVisibility(View.VISIBLE);
            mTvErrorTip.setText(message);
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels the countdown before the views go away, because every tick and the finish
        // callback write to the send-code button.
        if (mPresenter != null) {
            mPresenter.closeTimer();
        }
        super.onDestroyView();
    }
}
