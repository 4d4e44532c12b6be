/*
 * Resets a password by phone: the email section is hidden, the user picks an area code from a
 * popup, requests an SMS code and submits that code with a new password. Taps are turned into Rx
 * streams throttled to one per second and bound to the fragment lifecycle, and each one clears the
 * inline error before calling the presenter. The presenter answers through the View methods that
 * toggle the send-code button, its spinner and the submit button. The countdown the presenter runs
 * is cancelled through closeTimer in onDestroyView.
 */
package com.evratix.thinksnsplus.modules.password.findpassword;

import android.graphics.drawable.Animatable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.baseproject.widget.edittext.PasswordEditText;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.login.view.ChooseQuHaoPopup;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;

/**
 * 找回密码
 */
public class FindPasswordFragment extends TSFragment<FindPasswordContract.Presenter> implements FindPasswordContract.View {

    @BindView(R.id.tv_error_tip)
    public TextView mTvErrorTip;
    @BindView(R.id.et_phone)
    public DeleteEditText mEtPhone;
    @BindView(R.id.bt_send_vertify_code)
    public TextView mBtSendVertifyCode;
    @BindView(R.id.iv_vertify_loading)
    public ImageView mIvVertifyLoading;
    @BindView(R.id.rl_send_vertify_code_container)
    public RelativeLayout mRlSendVertifyCodeContainer;
    @BindView(R.id.et_vertify_code)
    public DeleteEditText mEtVertifyCode;
    @BindView(R.id.et_password)
    public PasswordEditText mEtPassword;
    @BindView(com.jalsaren.mp.R.id.bt_sure)
    public LoadingButton mBtSure;
    @BindView(R.id.ll_find_by_phone)
    public LinearLayout mLlFindByPhone;
    @BindView(R.id.et_emial)
    public DeleteEditText mEtEmial;
    @BindView(R.id.ll_find_by_email)
    public LinearLayout mLlFindByEmail;
    @BindView(R.id.tv_quhao)
    public TextView tv_quhao;

    /**
     * Taken from the loading ImageView's drawable, so that drawable must be Animatable or the cast
     * in initView throws a ClassCastException.
     */
    private Animatable mVertifyAnimationDrawable;
    private ChooseQuHaoPopup chooseQuHaoPopup;
    /**
     * Area codes offered by the popup, rebuilt in initPopup each time the view is created.
     */
    private List<String> quhaoList;

    public static FindPasswordFragment newInstance() {
        return new FindPasswordFragment();
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_find_password;
    }

    @Override
    public String setCenterTitle() {
        return getString(R.string.forget_password);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // 只有手机号找回
        mLlFindByEmail.setVisibility(View.GONE);
        mVertifyAnimationDrawable = (Animatable) mIvVertifyLoading.getDrawable();
        initPopup();
        // Starts disabled; combineLatest only emits once each of the three fields has produced a
        // value, which textChanges does as soon as it is subscribed.
        mBtSure.setEnabled(false);
        // 手机号、验证码、新密码都填了才能提交
        Observable.combineLatest(RxTextView.textChanges(mEtPhone), RxTextView.textChanges(mEtVertifyCode),
                RxTextView.textChanges(mEtPassword),
                (phone, code, password) -> !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code) && !TextUtils.isEmpty(password))
                .compose(bindToLifecycle())
                .subscribe(enable -> mBtSure.setEnabled((Boolean) enable));
        // throttleFirst keeps the first tap in each second and drops the rest, so a quick double
        // tap sends one SMS request.
        RxView.clicks(mBtSendVertifyCode).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle())
                .subscribe(aVoid -> {
                    showMessage("");
                    mPresenter.getVertifyCode(mEtPhone.getText().toString().trim(), tv_quhao.getText().toString().trim());
                });
        RxView.clicks(mBtSure).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle())
                .subscribe(aVoid -> {
                    showMessage("");
                    // The area code is read from the label text, such as "+86", and passed
                    // separately; the presenter prefixes it to the phone number.
                    mPresenter.findPassword(mEtPhone.getText().toString().trim(), tv_quhao.getText().toString().trim(),
                            mEtVertifyCode.getText().toString().trim(), mEtPassword.getText().toString().trim());
                });
        RxView.clicks(tv_quhao).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle())
                .subscribe(aVoid -> {
                    // Passes the label's current code along with the list, so the popup gets the
                    // selection the user already has.
                    chooseQuHaoPopup.setDatas(quhaoList, tv_quhao.getText().toString(), 0);
                    chooseQuHaoPopup.showLocation(tv_quhao);
                });
    }

    /**
     * 区号，同登录页
     */
    private void initPopup() {
        quhaoList = new ArrayList<>();
        quhaoList.add("+86");
        quhaoList.add("+852");
        quhaoList.add("+853");
        quhaoList.add("+886");
        // The chosen code is written back to the label and any shown error is cleared.
        chooseQuHaoPopup = new ChooseQuHaoPopup(requireActivity(), 0, content -> {
            tv_quhao.setText(content);
            showMessage("");
        });
    }

    @Override
    public void setVertifyCodeBtEnabled(boolean isEnable) {
        mBtSendVertifyCode.setEnabled(isEnable);
    }

    @Override
    public void setVertifyCodeBtText(String text) {
        mBtSendVertifyCode.setText(text);
    }

    @Override
    public void setVertifyCodeLoading(boolean isLoading) {
        // The button is hidden with INVISIBLE so it keeps its size in the container while the
        // spinner is visible.
        if (isLoading) {
            mIvVertifyLoading.setVisibility(View.VISIBLE);
            mBtSendVertifyCode.setVisibility(View.INVISIBLE);
            mVertifyAnimationDrawable.start();
        } else {
            mVertifyAnimationDrawable.stop();
            mIvVertifyLoading.setVisibility(View.INVISIBLE);
            mBtSendVertifyCode.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setSureBtEnabled(boolean isEnable) {
        // handleAnimation is called with the opposite of isEnable before the enabled state itself
        // is set.
        mBtSure.handleAnimation(!isEnable);
        mBtSure.setEnabled(isEnable);
    }

    @Override
    public void findPasswordSuccess() {
        showSnackSuccessMessage(getString(R.string.find_password_success));
        // 回到登录页
        mActivity.finish();
    }

    @Override
    public void showMessage(String message) {
        if (TextUtils.isEmpty(message)) {
            mTvErrorTip.setVisibility(View.INVISIBLE);
        } else {
            mTvErrorTip.setVisibility(View.VISIBLE);
            mTvErrorTip.setText(message);
        }
    }

    @Override
    public void onDestroyView() {
        // Null-checked because the presenter is set by injection; cancelling here stops the
        // countdown from calling into a view that is being destroyed.
        if (mPresenter != null) {
            mPresenter.closeTimer();
        }
        super.onDestroyView();
    }
}
