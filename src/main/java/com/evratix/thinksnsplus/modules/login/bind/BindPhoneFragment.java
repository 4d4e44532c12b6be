/*
 * Collects a phone number, a country code and an SMS code, then binds the phone to the logged-in
 * account. If third-party login info arrived in the arguments, it instead registers or binds that
 * third-party account by phone. onCreate reads the arguments before initView wires Rx streams:
 * text changes enable the send-code and bind buttons, and throttled clicks call the presenter. The
 * presenter reports back through the View methods for button text, loading state, errors and
 * success. On success the user is routed either to the home screen or to the invite-code screen.
 */
package com.evratix.thinksnsplus.modules.login.bind;

import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.common.utils.ActivityHandler;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.ThridInfoBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.home.mine.invite.filinvitecode.FillInviteCodeActivity;
import com.evratix.thinksnsplus.modules.login.view.ChooseQuHaoPopup;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public class BindPhoneFragment extends TSFragment<BindPhoneContract.Presenter> implements BindPhoneContract.View {

    @BindView(R.id.et_phone_input)
    public AppCompatEditText mEtPhoneInput;
    @BindView(com.jalsaren.mp.R.id.iv_clear)
    public ImageView mIvClear;
    @BindView(R.id.et_vertify_code)
    public EditText mEtVertifyCode;
    @BindView(R.id.bt_send_vertify_code)
    public TextView mBtSendVertifyCode;
    @BindView(R.id.iv_vertify_loading)
    public ImageView mIvVertifyLoading;
    @BindView(R.id.tv_error_tip)
    public TextView mTvErrorTip;
    @BindView(R.id.bt_bind_phone)
    public LoadingButton mBtBindPhone;//绑定
    @BindView(R.id.tv_quhao)
   public TextView tv_quhao;

    /**
     * True only when onCreate found a non-null ThridInfoBean, and it picks which presenter call
     * onBindClick makes.
     */
    private boolean isFromThridRegister;// 是否是 3th register 过来的
    private boolean mIsVerifyCodeEnable = true;
    /**
     * Taken from the loading image in initView; the cast requires that drawable to be Animatable,
     * and setVerifyCodeLoading must not run before initView.
     */
    private Animatable mVerifyAnimationDrawable; // make the rotate loading
    private ThridInfoBean mThridInfoBean; // 登录成功后返回的第三方用户信息

    private ChooseQuHaoPopup chooseQuHaoPopup;
    /**
     * Country-code labels for the popup, filled once in initPopup.
     */
    private List<String> quhaoList;

    /**
     * Runs on every change of either field. The send-code button is enabled only when the trimmed
     * phone is non-empty, and an empty phone also clears the error tip. The return value checks
     * the untrimmed texts. Example: phone "  " and code "123" gives a disabled send button, a
     * visible clear icon and true.
     */
    private Boolean validateInputs(CharSequence phone, CharSequence code) {
        if (TextUtils.isEmpty(phone.toString().trim())) {
            mBtSendVertifyCode.setEnabled(false);
            showMessage("");
        } else {
            mBtSendVertifyCode.setEnabled(true);
        }
        mIvClear.setVisibility(TextUtils.isEmpty(phone) ? View.GONE : View.VISIBLE);
        return !(TextUtils.isEmpty(phone) || TextUtils.isEmpty(code));
    }

    private void setBindButtonEnabled(Boolean enabled) {
        mBtBindPhone.setEnabled(enabled);
    }

    private void clearPhoneInput(Void aVoid) {
        mEtPhoneInput.setText("");
    }

    private void setmEtCompleteInput(String s) {
        mEtPhoneInput.setText("");
        mEtPhoneInput.setHint(s);
    }

    /**
     * Sends the trimmed phone and whatever text tv_quhao currently shows as the country code.
     */
    private void onSendVerifyCodeClick(Void aVoid) {
        mPresenter.getVertifyCode(mEtPhoneInput.getText().toString().trim(),tv_quhao.getText().toString().trim());
    }

    public static BindPhoneFragment newInstance(Bundle bundle) {
        BindPhoneFragment fragment = new BindPhoneFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void bindPhoneSuccess() {
        // getmCurrentLoginAuth() is dereferenced without a check, so a login auth must exist when
        // binding succeeds.
        UserInfoBean user = AppApplication.getmCurrentLoginAuth().getUser();
        boolean isSetIntro = user != null
                && AppApplication.getmCurrentLoginAuth().getUser().getAvatar() != null;

        boolean isSetTags = user != null
                && !TextUtils.isEmpty(AppApplication.getmCurrentLoginAuth().getUser().getLocation());

        // Both checks must pass: the avatar is non-null and the location is non-empty. Then every
        // other activity is closed, home opens, and this one finishes. Otherwise the invite-code
        // screen opens with the auth and mThridInfoBean, which may be null. Example: avatar set
        // but location "" leads to the invite-code screen.
        if (isSetIntro && isSetTags) {
            ActivityHandler.getInstance().finishAllActivityEcepteCurrent();
            startActivity(new Intent(getActivity(), HomeActivity.class));
            mActivity.finish();
        } else {
            FillInviteCodeActivity.Companion.startFillInviteCodeActivity(mActivity, AppApplication.getmCurrentLoginAuth(), mThridInfoBean);
        }

    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_bind_phone;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        initPopup();
        mVerifyAnimationDrawable = (Animatable) mIvVertifyLoading.getDrawable();
        initListener();
    }

    private void initListener() {
        // enable the bind button only when both phone and code are filled
        Observable.combineLatest(RxTextView.textChanges(mEtPhoneInput), RxTextView.textChanges(mEtVertifyCode), this::validateInputs)
                .subscribe(this::setBindButtonEnabled);

        // throttleFirst drops repeat taps within one second, and bindToLifecycle ends each click
        // stream with the fragment.
        RxView.clicks(mIvClear).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle()).subscribe(this::clearPhoneInput);
        RxView.clicks(mBtSendVertifyCode).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle()).subscribe(this::onSendVerifyCodeClick);
        RxView.clicks(mBtBindPhone).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle()).subscribe(this::onBindClick);
        RxView.clicks(tv_quhao).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle()).subscribe(this::showQuHaoPopup);

        // Changes only the bind button's look, switching to bg_gz at six or more characters.
        // Enabling is decided separately, so a five-character code keeps bg_login6 but still
        // leaves the button enabled once the phone is filled.
        mEtVertifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s) && s.length() >= 6) {
                    mBtBindPhone.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_gz));
                } else {
                    mBtBindPhone.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_login6));
                }
            }
        });

    }

    private void initPopup() {
        quhaoList = new ArrayList<>();
        quhaoList.add("中国大陆(+86)");
        quhaoList.add("中国香港(+852)");
        quhaoList.add("中国澳门(+853)");
        quhaoList.add("中国台湾(+886)");
        // A chosen code is written into tv_quhao, which later calls read as the country code, and
        // any error tip is cleared.
        chooseQuHaoPopup = new ChooseQuHaoPopup(requireActivity(), 1, new ChooseQuHaoPopup.OnFeedpackPopupListener() {
            @Override
            public void onSeleced(String quhao) {
                tv_quhao.setText(quhao);
                showMessage("");
            }
        });
    }

    /**
     * Phone and code are sent untrimmed here. The button is then disabled and stays so until
     * setSureBtEnabled(true) is called again.
     */
    private void onBindClick(Void aVoid) {
        if (isFromThridRegister) {
            mPresenter.thridRegisterOrBindByPhone(mThridInfoBean,mEtPhoneInput.getText().toString(), mEtVertifyCode.getText().toString(),tv_quhao.getText().toString().trim());
        } else {
            mPresenter.bindPhone(mEtPhoneInput.getText().toString(), mEtVertifyCode.getText().toString(),tv_quhao.getText().toString().trim());
        }
        setSureBtEnabled(false);
    }

    /**
     * The current tv_quhao text is passed as the selected entry.
     */
    private void showQuHaoPopup(Void aVoid) {
        chooseQuHaoPopup.setDatas(quhaoList, tv_quhao.getText().toString(), 1);
        chooseQuHaoPopup.showLocation(tv_quhao);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fragment onCreate runs before its view is built, so isFromThridRegister is settled
        // before any bind click.
        if (getArguments() != null) {
            mThridInfoBean = getArguments().getParcelable("bundle_third_info");
            if (mThridInfoBean != null) {
                // 是注册过来的
                isFromThridRegister = true;
            }
        }
    }

    @Override
    public void registerSuccess(AuthBean authBean) {
        // After third-party registration, binds the stored third-party account with null phone and
        // code.
        mPresenter.bindThrid(null, null, mThridInfoBean);
    }


    @Override
    public void setVerifyCodeBtEnabled(boolean isEnable) {
        mIsVerifyCodeEnable = isEnable;
        mBtSendVertifyCode.setEnabled(isEnable);
    }

    @Override
    public void setSureBtEnabled(boolean enable) {
        // handleAnimation receives the inverse flag, so disabling and animating happen together.
        mBtBindPhone.handleAnimation(!enable);
        mBtBindPhone.setEnabled(enable);
    }

    @Override
    public void setVerifyCodeBtText(String text) {
        mBtSendVertifyCode.setText(text);
    }

    @Override
    public void setVerifyCodeLoading(boolean isLoading) {
        // Swaps the send button and the spinner in the same slot; INVISIBLE keeps the space so the
        // layout does not shift.
        if (isLoading) {
            mIvVertifyLoading.setVisibility(View.VISIBLE);
            mBtSendVertifyCode.setVisibility(View.INVISIBLE);
            mVerifyAnimationDrawable.start();
        } else {
            mVerifyAnimationDrawable.stop();
            mIvVertifyLoading.setVisibility(View.INVISIBLE);
            mBtSendVertifyCode.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void showMessage(String message) {
        // A null or empty message hides the tip. validateInputs and the popup pass "" to clear
        // errors this way.
        if (TextUtils.isEmpty(message)) {
            mTvErrorTip.setVisibility(View.INVISIBLE);
        } else {
            mTvErrorTip.setVisibility(View.VISIBLE);
            mTvErrorTip.setText(message);
        }
    }

}
