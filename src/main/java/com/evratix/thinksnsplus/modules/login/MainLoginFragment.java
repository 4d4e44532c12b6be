/*
 * Drives the login screen. Its main mode is phone number plus verification code, with third-party
 * sign-in through the Umeng social SDK and a drop-down of saved accounts. Rx streams from
 * RxBinding route text edits and throttled clicks into handlers. These handlers keep the send-code
 * and login buttons in step with the inputs and with the countdown flag `isTimes`, and they gate
 * every login on the agreement checkbox state `isSleced`. Work goes to `LoginContract.Presenter`,
 * which calls back through the View methods to show the loading overlay and to navigate to home,
 * phone binding, invite-code entry or account restore. The third-party profile fields stored in
 * `authListener.onComplete` are read later by those callbacks, so they must be set before the
 * presenter is asked to check the binding.
 */
package com.evratix.thinksnsplus.modules.login;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.config.ApiConfig;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.baseproject.widget.refresh.TSRefreshLoading;
import com.evratix.common.utils.ActivityHandler;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.UIUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AccountBean;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.SaveBean;
import com.evratix.thinksnsplus.data.beans.ThridInfoBean;
import com.evratix.thinksnsplus.data.beans.evdenex.UserDetailBean;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.home.mine.invite.filinvitecode.FillInviteCodeActivity;
import com.evratix.thinksnsplus.modules.login.bind.BindPhoneActivity;
import com.evratix.thinksnsplus.modules.login.view.ChooseQuHaoPopup;
import com.evratix.thinksnsplus.modules.login.view.UserAgreementDialog;
import com.evratix.thinksnsplus.modules.evdenex.cancelaccount.restoredelete.RestoreDeleteActivity;
import com.evratix.thinksnsplus.modules.password.findpassword.FindPasswordActivity;
import com.evratix.thinksnsplus.modules.register.RegisterActivity;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;
import com.evratix.thinksnsplus.modules.webview.H5PageActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Fragment acting as the login View for the presenter and as the selection listener of the
 * saved-account drop-down adapter.
 */
public class MainLoginFragment extends TSFragment<LoginContract.Presenter> implements LoginContract.View, AccountAdapter.OnItemSelectListener {
    @BindView(R.id.ll_psd_container)
    public LinearLayout mLlPsdContainer;
    @BindView(R.id.et_login_password)
    public EditText mEtLoginPassword;
    @BindView(R.id.bt_login_send_vertify_code)
    public TextView mBtLoginSendVertifyCode;
    @BindView(R.id.tv_toast)
    public TextView tv_toast;
    @BindView(R.id.tv_error_tip)
    public TextView mTvErrorTip;
    @BindView(R.id.tv_verify_login)
    public TextView mTvVerifyLogin;
    @BindView(R.id.tv_login_by_weibo)
    public TextView mTvLoginByWeibo;
    @BindView(R.id.iv_login_by_qq_v2)
    public ImageView mTvLoginByQq;


    @BindView(R.id.iv_wx_login)
    public ImageView mTvLoginByWechat;


    @BindView(R.id.tv_login_welcome)
    public TextView mTvLoginWelcome;
    @BindView(R.id.et_login_phone)
    public EditText mEtLoginPhone;
    /**
     * Main login button; the text watchers switch its background and enabled state, and its click
     * handler only proceeds while `isSlecedLogin` is true.
     */
    @BindView(R.id.bt_login_login)
    public LoadingButton mBtLoginLogin;
    @BindView(R.id.et_login_vertify_code)
    public EditText mEtLoginVertifyCode;
    @BindView(R.id.txt_forgot_password)
    public TextView mTvforgotpassword;
    /**
     * Container for the account-login block, shown or hidden together with the other mode views in
     * `setOneKeyLoginShow`.
     */
    @BindView(R.id.wite_bie)
    public LinearLayout mFrameLayout;
    @BindView(R.id.lv_login_zhang)
    public LinearLayout mLogingzhanghao;
    @BindView(R.id.ll_denglufen)
    public LinearLayout mDenglufen;
    /**
     * Overlay shown with the loading animation while a login request is pending; every presenter
     * outcome callback hides it again.
     */
    @BindView(R.id.fl_placeholder)
    public View mFlPlaceholder;
    @BindView(R.id.logtit)
    public ImageView mLlmidiplus;
    @BindView(R.id.lottie_login)
    public TSRefreshLoading lottie_login;
    @BindView(R.id.iv_vertify_loading)
    public ImageView mIvVertifyLoading;
    @BindView(R.id.rl_touristor_container)
    public RelativeLayout mRlTouristorContainer;
    @BindView(com.jalsaren.mp.R.id.iv_clear)
    public ImageView mIvClear;
    @BindView(R.id.iv_exit)
    public ImageView mIvExit;
    @BindView(R.id.iv_mima)
    public TextView mTvmima_yaze;
    @BindView(R.id.ll_login_all)
    public LinearLayout ll_login_all;
    /**
     * Current area code label; its text is sent with every code request and login and decides how
     * the account length is checked.
     */
    @BindView(R.id.tv_quhao)
    public TextView tv_quhao;
    /**
     * Account or phone input; its drop-down lists saved accounts from `mAccountAdapter`, and
     * choosing one fills the field through `onItemSelect`.
     */
    @BindView(R.id.et_complete_input)
    public AppCompatAutoCompleteTextView mEtCompleteInput;
    @BindView(R.id.tv_choose)
    public TextView tv_choose;
    /**
     * Row holding the verification-code input; when it is visible, login sends the code, and
     * otherwise it sends null.
     */
    @BindView(R.id.rl_login_by_vertify)
    public LinearLayout mRlLoginByVertify;
    /**
     * Agreement row with the checkbox; when it is visible, third-party buttons start login at once
     * instead of showing the agreement popup.
     */
    @BindView(R.id.yincetxt_ll)
    public LinearLayout yincetxt_ll;

    @BindView(R.id.selece_iv)
    public ImageView selece_iv;
    @BindView(R.id.tv_login_by_wb_v2)
    public TextView mTvLoginByWeibov2;
    @BindView(R.id.yincetxt3)
    public TextView mTvyinctix3;
    @BindView(R.id.yincetxt2)
    public TextView mTvyinctix2;
    @BindView(R.id.tv_look_around)
    public TextView mTvLookAround;

    // 第三方登录回调
    public UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        // Maps the SDK platform to the type string the presenter expects: SINA gives "weibo",
        // WEIXIN gives "wechat", and any other platform keeps the "qq" default.
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            dismissSnackBar();
            String thridType = "qq";
            if (platform == SHARE_MEDIA.SINA) {
                thridType = "weibo";
            } else if (platform == SHARE_MEDIA.WEIXIN) {
                thridType = "wechat";
            }
            // These profile values are stored before the presenter call, because the presenter's
            // callbacks (`registerByThrid`, `toBindPhoneNum`, `completeUserInfo`) build their
            // beans from these fields and not from `data`.
            mThridName = data.get("name");
            mAccessToken = data.get("accessToken");
            mThridIconUrl = data.get("iconurl");
            mThridIconCountry = data.get("country");
            mThridIconProvince = data.get("province");
            mThridIconCity = data.get("city");

            // 查询第三方账号是否已绑定，进行绑定或者登录
            if (mPresenter != null) {
                mPresenter.checkBindOrLogin(thridType, mAccessToken, mThridName, mThridIconUrl);
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, final Throwable t) {
            // The UI work is posted to the UI thread, so the error tip, snackbar and toast work
            // from whichever thread the SDK reports on.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showErrorTips(getString(R.string.login_fail));
                    showSnackErrorMessage(getString(R.string.login_fail));
                    Toast.makeText(getContext(),"失败："+t.getMessage(),Toast.LENGTH_LONG).show();
                }
            });

        }

        @Override
        public void onCancel(SHARE_MEDIA plat, int action) {
            showSnackWarningMessage(getString(R.string.login_cancel));
        }
    };
    /**
     * Created in `initView`.
     */
    public UmengSharePolicyImpl mUmengSharePolicy;   // 第三方登录分享


    /**
     * Taken from the login button on success so that `onDestroy` can stop it if it is still
     * running.
     */
    public AnimationDrawable mLoginAnimationDrawable;
    /**
     * Read from the spinner image in `initView`, so `setVertifyCodeLoadin` must not run before
     * `initView`.
     */
    private AnimationDrawable mVertifyAnimationDrawable;
    private boolean mIsPhoneEdited;
    private boolean mIsPasswordEdited;
    private boolean mIsVertifyCodeEdited;

    /**
     * 是否是通过游客页面推出来的 ，true 做完了操作后 是关闭当前页面，然后会刚才的游客页面
     */
    private boolean mIsToourist;

    /**
     * Mirrors the last value passed to `setVertifyCodeBtEnabled`.
     */
    private boolean mIsVertifyCodeEnalbe = true;
    /**
     * Agreement checkbox state, flipped by `selceLogin`; third-party login and direct login both
     * require it to be true.
     */
    private boolean isSleced = false;
    /**
     * Set by the account and code text watchers when both fields are non-empty; when it is false,
     * a login click does nothing.
     */
    private boolean isSlecedLogin = false;
    /**
     * Profile fields from the latest third-party authorization; they are combined into an address
     * string and passed on in `ThridInfoBean`.
     */
    private String mThridIconProvince;
    private String mThridIconCity;
    private String mThridIconUrl;
    private String mThridIconCountry;
    private String mThridName;
    private String mAccessToken;
    private ChooseQuHaoPopup chooseQuHaoPopup;
    private List<String> quhaoList;
    /**
     * Created in `initData` before `initAccount` appends the presenter's saved accounts to it.
     */
    private List<AccountBean> mAccountList;
    /**
     * Handed to the presenter via `getAccountBean`; `onLoginButtonClick` stamps it with the
     * current time as id and with the typed account before each login.
     */
    private AccountBean mAccountBean;
    private AccountAdapter mAccountAdapter;


    public boolean backPressed() {
        return true;
    }


    @Override
    public String setLeftTitle() {
        // The cancel text is shown only when the screen was opened from the tourist flow;
        // otherwise the left title is empty.
        return mIsToourist ? getString(R.string.cancel) : "";
    }

    @Override
    public int setLeftImg() {
        return 0;
    }

    @Override
    public String setCenterTitle() {
        return getString(R.string.bt_login);
    }

    @Override
    public String setRightTitle() {
        return getString(R.string.regist);
    }

    @Override
    public void setToolBarLeftImage(int res) {
        super.setToolBarLeftImage(res);
    }



    /**
     * Stores the tourist flag under "bundle_tourist_login"; `onCreate` reads the same key back
     * into `mIsToourist`.
     */
    public static MainLoginFragment newInstance(boolean isShowTourister) {
        MainLoginFragment newFragment = new MainLoginFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("bundle_tourist_login", isShowTourister);
        newFragment.setArguments(bundle);
        return newFragment;
    }

    @Override
    public void setRightClick() {
        super.setRightClick();
        Intent intent = new Intent(getActivity(), RegisterActivity.class);
        intent.putExtra("bundle_tourist_login", mIsToourist);
        startActivity(intent);
    }

    @Override
    public boolean showToolBarDivider() {
        return false;
    }

    @Override
    public int setToolBarBackgroud() {
        return R.color.white;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseStatusView() {
        return false;
    }



    /**
     * Shows the loading overlay; each outcome callback below returns it to hidden.
     */
    @Override
    public void setLogining() {
        lottie_login.setVisibility(View.VISIBLE);
        lottie_login.onStartAnimator(null, 0, 0);
        mFlPlaceholder.setVisibility(View.VISIBLE);
    }

    @Override
    public AccountBean getAccountBean() {
        return mAccountBean;
    }

    /**
     * Only the look-around view is routed here, and it is hidden in `initView`.
     */
    @OnClick({R.id.tv_look_around})
    public void onClick(View v) {
        if (v.getId() == R.id.tv_look_around) {
            goHome();
        }
    }


    /**
     * Adapter callback on list changes; the drop-down height is reset through
     * `setAccountListPopHeight`.
     */
    @Override
    public void onDataChange(int size) {
        setAccountListPopHeight(size);
    }

    /**
     * Finishes every other activity first, so the home screen starts on a cleared stack, and then
     * finishes this one.
     */
    private void goHome() {
        ActivityHandler.getInstance().finishAllActivityEcepteCurrent();
        getActivity().startActivity(new Intent(AppApplication.getContext(), HomeActivity.class));
        getActivity().finish();
    }

    @Override
    public void registerByThrid(String thridPlatform, String thridInfo) {
        // Joins the available location parts with spaces; for example, country "A", province "B"
        // and an empty city give "A B".
        String mThridAddress = mThridIconCountry;
        if (!TextUtils.isEmpty(mThridIconProvince)) {
            mThridAddress += " " + mThridIconProvince;
        }
        if (!TextUtils.isEmpty(mThridIconCity)) {
            mThridAddress += " " + mThridIconCity;
        }

        ThridInfoBean thridInfoBean = new ThridInfoBean(thridPlatform, thridInfo, mThridName, mThridIconUrl,
                mThridAddress);
        lottie_login.setVisibility(View.INVISIBLE);
        mFlPlaceholder.setVisibility(View.GONE);
        BindPhoneActivity.startBindPhoneActivity(mActivity, thridInfoBean);
    }

    /**
     * Builds the same `ThridInfoBean` as `registerByThrid` from the stored profile and opens phone
     * binding.
     */
    @Override
    public void toBindPhoneNum(String type, String usr_infoBean) {
        String mThridAddress = mThridIconCountry;
        if (!TextUtils.isEmpty(mThridIconProvince)) {
            mThridAddress += " " + mThridIconProvince;
        }
        if (!TextUtils.isEmpty(mThridIconCity)) {
            mThridAddress += " " + mThridIconCity;
        }

        ThridInfoBean thridInfoBean = new ThridInfoBean(type, usr_infoBean, mThridName,
                mThridIconUrl, mThridAddress);
        lottie_login.setVisibility(View.INVISIBLE);
        mFlPlaceholder.setVisibility(View.GONE);
        BindPhoneActivity.startBindPhoneActivity(mActivity, thridInfoBean);
    }


    @Override
    public void completeUserInfo(AuthBean authBean, boolean isThirdRegister) {
        // For a third-party registration the avatar comes from the third-party profile; the code
        // field is cleared before the invite-code screen opens.
        if (isThirdRegister) {
            authBean.setIconurl(mThridIconUrl);
        }
        mEtLoginVertifyCode.setText("");
        FillInviteCodeActivity.Companion.startFillInviteCodeActivity(mActivity, authBean, null);
    }

    @Override
    public void setLoginState(boolean isLoginSuccess) {
        if (isLoginSuccess) {
            lottie_login.setVisibility(View.INVISIBLE);
            mFlPlaceholder.setVisibility(View.GONE);
            mLoginAnimationDrawable = mBtLoginLogin.getAnimationDrawable();
            DeviceUtils.hideSoftKeyboard(getContext(), mEtLoginPassword);
            if (mIsToourist) {
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            } else {
                goHome();
            }

        } else {
            lottie_login.setVisibility(View.INVISIBLE);
            mFlPlaceholder.setVisibility(View.GONE);
        }

    }


    @Override
    public void setVertifyCodeBtEnabled(boolean enabled) {
        // `isTimes` is the inverse of enabled, so while a countdown keeps the button disabled,
        // `onAccountTextChanged` will not turn it back on.
        mIsVertifyCodeEnalbe=enabled;
        isTimes=!enabled;
        mBtLoginSendVertifyCode.setEnabled(enabled);
        if (enabled){
            mBtLoginSendVertifyCode.setTypeface(Typeface.DEFAULT_BOLD);
        }else {
            mBtLoginSendVertifyCode.setTypeface(Typeface.DEFAULT);
        }
    }

    @Override
    public void setVertifyCodeBtText(String text) {
        // Only an exact match with this literal gets the `AE80` color; any other label, including
        // the countdown text, uses `A838E93`.
        if (text.equals("重新获取")){
            mBtLoginSendVertifyCode.setTextColor(getContext().getResources().getColor(R.color.AE80));
        }else{
            mBtLoginSendVertifyCode.setTextColor(getContext().getResources().getColor(R.color.A838E93));
        }
        mBtLoginSendVertifyCode.setText(text);
    }



    /**
     * True while the send-code countdown runs; it is set in `setVertifyCodeBtEnabled` and cleared
     * when a request starts loading.
     */
    private boolean isTimes=false;
    @Override
    public void setVertifyCodeLoadin(boolean loading) {
        // Starting or ending a request clears the countdown flag. While loading, the spinner
        // replaces the button, and afterwards the button comes back enabled.
        isTimes=false;
        if (loading) {
            mIvVertifyLoading.setVisibility(View.VISIBLE);
            mBtLoginSendVertifyCode.setVisibility(View.INVISIBLE);
            mVertifyAnimationDrawable.start();
            mBtLoginSendVertifyCode.setTextColor(getContext().getResources().getColor(R.color.A838E93));
            mBtLoginSendVertifyCode.setEnabled(false);
        } else {
            mVertifyAnimationDrawable.stop();
            mIvVertifyLoading.setVisibility(View.INVISIBLE);
            mBtLoginSendVertifyCode.setVisibility(View.VISIBLE);
            mBtLoginSendVertifyCode.setTextColor(getContext().getResources().getColor(R.color.AE80));
            mBtLoginSendVertifyCode.setEnabled(true);
        }
    }


    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_loginvp2;
    }

    /**
     * Toggles the checkbox image and `isSleced` together, so the visible tick always matches the
     * flag.
     */
    public void selceLogin() {
        if (isSleced) {
            selece_iv.setImageResource(R.mipmap.login_unselect);
            isSleced = false;
        } else {
            selece_iv.setImageResource(R.mipmap.login_seleced);
            isSleced = true;
        }
    }
    @Override
    public boolean usePermisson() {
        return true;
    }

    @Override
    public void initView(View rootView) {
        // The agreement flag and the Umeng configuration are set up at most once per process;
        // later views skip this.
        if (!AppApplication.isAgree) {
            AppApplication.isAgree = true;
            AppApplication.getContext().initUmconfig();
        }

        initPopup();
        mEtCompleteInput.setDropDownWidth(UIUtils.getWindowWidth(getContext()));
        mEtCompleteInput.setDropDownBackgroundResource(R.color.transparent);
        mTvVerifyLogin.setVisibility(View.VISIBLE);
        initListener();
        mTvLookAround.setVisibility(View.GONE);
        // The left text gets the theme color in the tourist flow, or when the presenter reports
        // that the user is not a tourist.
        if (mIsToourist) {
            setLeftTextColor(R.color.themeColor);
        } else {
            if (mPresenter != null && !mPresenter.isTourist()) {
                setLeftTextColor(R.color.themeColor);
            }
        }

        mRxPermissions.setLogging(false);
        mUmengSharePolicy = new UmengSharePolicyImpl(getContext());

        // 第三方登录前同意协议的弹框
        agreePrivacyPolicyPopup = new AgreePrivacyPolicyPopup(getActivity(), new AgreePrivacyPolicyPopup.OnAgreePrivacyPolicyPopupListneer() {
            @Override
            public void agreeClick(SHARE_MEDIA share_media) {
                thridLogin(share_media);
            }
        });
        // This popup's selection comes back through `onPhonePopupSelect` with the tag passed to
        // `show`.
        phonePopup=new AgreePrivacyPolicyPhonePopup(getActivity(), s -> onPhonePopupSelect(s));
        // The screen opens in verification-code mode; this also resets the code field and button
        // label and closes any presenter timer.
        setOneKeyLoginShow(true);
        // Must be read before any call to `setVertifyCodeLoadin`, which starts and stops this
        // drawable.
        mVertifyAnimationDrawable = (AnimationDrawable) mIvVertifyLoading.getDrawable();
        mTvyinctix2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the agreement page built from `ApiConfig.APP_DOMAIN` plus a fixed path
                // with the agreement type as a query parameter.
                H5PageActivity.startH5Page(mActivity, "", ApiConfig.APP_DOMAIN + "api/v2/agreement?type=user_agreement", "用户协议");
            }
        });
        mTvyinctix3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                H5PageActivity.startH5Page(mActivity, "", ApiConfig.APP_DOMAIN + "api/v2/agreement?type=privacy_agreement", "隐私政策");
            }
        });


    }

    /**
     * Fixed list of four area codes shown by the popup; picking one replaces the area-code label
     * text.
     */
    private void initPopup() {
        quhaoList = new ArrayList<>();

        quhaoList.add("+86");
        quhaoList.add("+852");
        quhaoList.add("+853");
        quhaoList.add("+886");
        chooseQuHaoPopup = new ChooseQuHaoPopup(requireActivity(), 0, new ChooseQuHaoPopup.OnFeedpackPopupListener() {
            @Override
            public void onSeleced(String content) {
                tv_quhao.setText(content);
                showErrorTips(null);
            }
        });
    }


    /**
     * Appends the presenter's saved accounts to `mAccountList`. The adapter is created on the
     * first call and only notified afterwards, and it is then attached to the input's drop-down.
     */
    private void initAccount() {
     List<String>   mPhoneList = new ArrayList<>();

        if (mPresenter != null) {
            mAccountList.addAll(mPresenter.getAllAccountList());
        }
        if (mAccountAdapter == null) {
            mAccountAdapter = new AccountAdapter(getContext(), mAccountList, this);
        } else {
            mAccountAdapter.notifyDataSetChanged();
        }
        for (AccountBean mdata : mAccountList) {
            mPhoneList.add(mdata.getAccountName());
        }
        setAccountListPopHeight(mAccountList.size());
        mEtCompleteInput.setAdapter(mAccountAdapter); //链接数据源
    }


    /**
     * Each stream is tied to the fragment lifecycle through `bindToLifecycle`. Click streams use
     * `throttleFirst` of one second: taps at 0 ms, 400 ms and 1200 ms deliver the first and third
     * tap only.
     */
    private void initListener() {
        // 手机号输入框监听
        RxTextView.textChanges(mEtLoginPhone)
                .compose(bindToLifecycle())
                .subscribe(charSequence -> onPhoneTextChanged(charSequence));

        //账号输入框监听
        RxTextView.textChanges(mEtCompleteInput)
                .compose(bindToLifecycle())
                .subscribe(charSequence -> onAccountTextChanged(charSequence));

        // 密码框输入监听
        RxTextView.textChanges(mEtLoginPassword)
                .compose(bindToLifecycle())
                .subscribe(charSequence -> onPasswordTextChanged(charSequence));

        // 验证码框输入监听
        RxTextView.textChanges(mEtLoginVertifyCode)
                .compose(bindToLifecycle())
                .subscribe(charSequence -> onVertifyCodeTextChanged(charSequence));

        // 发送验证码
        RxView.clicks(mBtLoginSendVertifyCode)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(aVoid -> {
                    onSendVertifyCodeClick(aVoid);
                });

        // 关闭登录框
        RxView.clicks(mIvExit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(aVoid -> onExitClick(aVoid));

        // Not throttled, so each tap on the agreement text toggles the checkbox immediately.
        RxView.clicks(tv_choose)
                .compose(bindToLifecycle())
                .subscribe(aVoid -> onAgreementToggleClick(aVoid));

        // 忘记密码
        RxView.clicks(mTvforgotpassword)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(aVoid -> onForgotPasswordClick(aVoid));

        // 登录按钮
        RxView.clicks(mBtLoginLogin)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(aVoid -> onLoginButtonClick(aVoid));

        // 清空账号输入框
        RxView.clicks(mIvClear)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(aVoid -> onClearPhoneClick(aVoid));

        // 验证码登录
        RxView.clicks(mTvVerifyLogin)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(aVoid -> onVerifyLoginClick(aVoid));

        // qq登录
        RxView.clicks(mTvLoginByQq)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(aVoid -> onQqLoginClick(aVoid));
        // wb登录
        RxView.clicks(mTvLoginByWeibov2)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(aVoid -> onWeiboLoginClick(aVoid));
        // wx登录
        RxView.clicks(mTvLoginByWechat)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(aVoid -> onWechatLoginClick(aVoid));

        RxView.clicks(tv_quhao)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(aVoid -> onAreaCodeClick(aVoid));
    }

    /**
     * 地区区号选择弹框
     */
    private void onAreaCodeClick(Void aVoid) {
        // The current label is passed in, so the popup can mark the code that is already chosen
        // before it is shown.
        chooseQuHaoPopup.setDatas(quhaoList,tv_quhao.getText().toString(),0);
        chooseQuHaoPopup.showLocation(tv_quhao);
    }

    /**
     * 微信登录
     */
    private void onWechatLoginClick(Void aVoid) {
        // Checks run in this order: network, agreement tick, app installed. Only then does login
        // go direct when the agreement row is visible, or through the agreement popup when it is
        // hidden.
        if(!AppApplication.isNetWorkState){
            ToastUtil.showToast("网络出错了");
            return;
        }
        if(!isSleced){
            Toast.makeText(getActivity(), "请勾选同意《用户协议》与《隐私政策》", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mEtCompleteInput != null) {
            UMShareAPI instanice = UMShareAPI.get(getActivity());
            if (instanice.isInstall(getActivity(),SHARE_MEDIA.WEIXIN)) {
                if (yincetxt_ll.getVisibility() == View.VISIBLE) {
                    if (isSleced){
                        thridLogin(SHARE_MEDIA.WEIXIN);
                    }else{
                        ToastUtils.showLong("请勾选同意《用户协议》与《隐私政策》");
                    }
                } else {
                    // The popup's `agreeClick` calls `thridLogin` with the platform passed to
                    // `show`.
                    agreePrivacyPolicyPopup.setSState();
                    agreePrivacyPolicyPopup.show(SHARE_MEDIA.WEIXIN);
                }
            } else {
                showSnackErrorMessage(getString(R.string.please_install_app));
            }
        }
    }

    /**
     * 验证码登录弹框的选择回调
     * @param tag
     */

    private void onPhonePopupSelect(String tag) {
        // Flips the mode: if the code row is hidden, verification-code mode is shown, and if it is
        // visible, the views collapse.
        if (tag.equals("PHONELOGIN")) {
            setOneKeyLoginShow(mRlLoginByVertify.getVisibility() != View.VISIBLE ? true : false);
        }
    }

    private AgreePrivacyPolicyPhonePopup phonePopup;
    /**协议弹框*/
    private AgreePrivacyPolicyPopup agreePrivacyPolicyPopup;
    /**
     * 微博登录
     */
    private void onWeiboLoginClick(Void aVoid) {
        // Same install and agreement branching as the QQ and WeChat handlers, without the network
        // and early agreement checks.
        if (mEtCompleteInput != null) {
            UMShareAPI instanice = UMShareAPI.get(getContext());
            if (instanice.isInstall(getActivity(),SHARE_MEDIA.SINA)) {
                if (yincetxt_ll.getVisibility() == View.VISIBLE) {
                    if (isSleced){
                        thridLogin(SHARE_MEDIA.SINA);
                    }else{
                        ToastUtils.showLong("请勾选同意《用户协议》与《隐私政策》");
                    }
                } else {
                    agreePrivacyPolicyPopup.setSState();
                    agreePrivacyPolicyPopup.show(SHARE_MEDIA.SINA);
                }
            } else {
                showSnackErrorMessage(getString(R.string.please_install_app));
            }
        }
    }


    /**
     * 关闭登录框
     *
     * @param aVoid
     */
    private void onExitClick(Void aVoid) {
        // Collapses the code-login views; `setOneKeyLoginShow(false)` also stops the presenter's
        // countdown timer.
        setOneKeyLoginShow(false);
    }

    public void thridLogin(SHARE_MEDIA share_media) {
        // Asks the SDK for the platform profile; the result arrives in `authListener`, which hands
        // the profile to the presenter.
        UMShareAPI.get(getActivity()).getPlatformInfo(getActivity(), share_media, authListener);
    }

    /**
     * qq登录
     *
     * @param aVoid
     */
    private void onQqLoginClick(Void aVoid) {
        // Same order as the WeChat handler: network, agreement tick, QQ installed, then direct
        // login or the agreement popup.
        if(!AppApplication.isNetWorkState){
            ToastUtil.showToast("网络出错了");
            return;
        }
        if(!isSleced){
            Toast.makeText(getActivity(), "请勾选同意《用户协议》与《隐私政策》", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mEtCompleteInput != null) {
            //第三方是否同意协议并登录
            UMShareAPI instanice = UMShareAPI.get(getContext());
            if (instanice.isInstall(getActivity(),SHARE_MEDIA.QQ)) {
                if (yincetxt_ll.getVisibility() == View.VISIBLE) {
                    if (isSleced){
                        thridLogin(SHARE_MEDIA.QQ);
                    }else{
                        ToastUtils.showLong("请勾选同意《用户协议》与《隐私政策》");
                    }
                } else {
                    agreePrivacyPolicyPopup.setSState();
                    agreePrivacyPolicyPopup.show(SHARE_MEDIA.QQ);
                }
            } else {
                showSnackErrorMessage(getString(R.string.please_install_app));
            }
        }
    }

    /**
     * 获取验证码
     *
     * @param aVoid
     */
    private void onSendVertifyCodeClick(Void aVoid) {
        showErrorTips(null);
        if(!AppApplication.isNetWorkState){
            ToastUtil.showToast("网络出错了");
            return;
        }
        // Sends the trimmed account and area code; focus then moves to the code field so the user
        // can type the received code.
        mPresenter.getVertifyCode(mEtCompleteInput.getText().toString().trim(),tv_quhao.getText().toString().trim());
        mEtLoginVertifyCode.requestFocus();
    }

    /**
     * 是否显示账号登录界面
     *
     * @param isShow true显示
     */
    private void setOneKeyLoginShow(boolean isShow) {
        // `true` shows the verification-code mode and `false` hides it. In both cases the password
        // views are hidden, the code input and button label are reset, and the presenter timer is
        // closed so no countdown keeps running.
        mFrameLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mBtLoginLogin.setVisibility(isShow ? View.VISIBLE : View.GONE);
        ll_login_all.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mLogingzhanghao.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mEtCompleteInput.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mEtCompleteInput.setHint(isShow ? R.string.phone_number_input_hint : R.string.login_account_hint);
        mTvVerifyLogin.setText(isShow ? R.string.fanhui : R.string.phone_verify_login);
        mLlmidiplus.setVisibility(isShow ? View.GONE : View.VISIBLE);
        mTvVerifyLogin.setVisibility(isShow ? View.GONE : View.VISIBLE);
        mTvforgotpassword.setVisibility(View.GONE);
        mLlPsdContainer.setVisibility(View.GONE);
        yincetxt_ll.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mRlLoginByVertify.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mEtLoginVertifyCode.setText("");
        setVertifyCodeBtText(getString(R.string.send_vertify_code));
        if (mPresenter != null) {
            mPresenter.closeTimer();
        }
    }

    private void setmEtCompleteInput(String str) {
        mEtCompleteInput.setText("");
        mEtCompleteInput.setHint(str);
    }

    /**
     *  验证码登录
     * @param aVoid
     */
    private void onVerifyLoginClick(Void aVoid) {
        // Opens the phone-login popup tagged "PHONELOGIN", which `onPhonePopupSelect` matches.
        phonePopup.setSState();
        phonePopup.show("PHONELOGIN");
    }

    private void onClearPhoneClick(Void aVoid) {
        mEtCompleteInput.setText("");
    }

    private void onLoginButtonClick(Void aVoid) {
        // `isSlecedLogin` reflects the text watchers. With the agreement ticked, login runs at
        // once; otherwise a dialog is shown and its close callback ticks the agreement and then
        // logs in.
        if(!AppApplication.isNetWorkState){
            ToastUtil.showToast("网络出错了");
            return;
        }
        if (isSlecedLogin){
            if(isSleced){
                // The current time in milliseconds serves as the id of the saved account entry.
                mAccountBean.setId(System.currentTimeMillis());
                mAccountBean.setAccountName(mEtCompleteInput.getText().toString().trim());
                // The code is sent only while the code row is visible; otherwise null is passed.
                boolean needVerCode= mRlLoginByVertify.getVisibility() == View.VISIBLE?true:false;
                mPresenter.login(
                        mEtCompleteInput.getText().toString().trim(),
                        mEtLoginPassword.getText().toString().trim(),
                        needVerCode ?mEtLoginVertifyCode.getText().toString() : null,
                        tv_quhao.getText().toString().trim());
            }else{
                // Without a tick, login waits for the user-agreement dialog; `selceLogin` there
                // flips `isSleced` to true before the request.
                UserAgreementDialog agreementDialog = new UserAgreementDialog(getActivity());
                agreementDialog.setActivonEndOnclick(new UserAgreementDialog.ActivonEndOnclick() {
                    @Override
                    public void closeClick() {
                        selceLogin();
                        mAccountBean.setId(System.currentTimeMillis());
                        mAccountBean.setAccountName(mEtCompleteInput.getText().toString().trim());
                        boolean needVerCode= mRlLoginByVertify.getVisibility() == View.VISIBLE?true:false;
                        Log.d("wwwwww", "==============" + isSleced);
                        mPresenter.login(
                                mEtCompleteInput.getText().toString().trim(),
                                mEtLoginPassword.getText().toString().trim(),
                                needVerCode ?mEtLoginVertifyCode.getText().toString() : null,
                                tv_quhao.getText().toString().trim());
                    }
                });
                agreementDialog.show();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The animation is stopped only if success handling stored one and it is still running.
        if (mLoginAnimationDrawable != null && mLoginAnimationDrawable.isRunning()) {
            mLoginAnimationDrawable.stop();
        }

    }

    @Override
    public void onDestroyView() {
        // The presenter's timer is closed before the view is torn down, so it does not update
        // views that are gone.
        if (mPresenter != null)
            mPresenter.closeTimer();
        super.onDestroyView();
    }

    private void onForgotPasswordClick(Void aVoid) {
        Intent intent = new Intent(getActivity(), FindPasswordActivity.class);
        startActivity(intent);
    }

    /**
     *  协议勾选按钮
     * @param aVoid
     */
    private void onAgreementToggleClick(Void aVoid) {
        selceLogin();
    }

    private void onPhoneTextChanged(CharSequence charSequence) {
        // Counts the field as edited only when it has non-whitespace text.
        mIsPhoneEdited = !TextUtils.isEmpty(charSequence.toString().trim());
        setConfirmEnable();
    }
    private void onAccountTextChanged(CharSequence charSequence) {

        // Send-code button rule: an area label containing "86" with exactly 11 characters enables
        // the button unless a countdown runs. Labels containing "852", "853" or "886" need any
        // non-empty text. Everything else disables it. For example, "+886" with 8 characters fails
        // the first test and passes the second.
        if (tv_quhao.getText().toString().contains("86")&&!TextUtils.isEmpty(charSequence)&& charSequence.length()==11){//验证码
            if (isTimes){
                mBtLoginSendVertifyCode.setTextColor(getContext().getResources().getColor(R.color.A838E93));
                mBtLoginSendVertifyCode.setEnabled(false);
            }else{
                mBtLoginSendVertifyCode.setTextColor(getContext().getResources().getColor(R.color.AE80));
                mBtLoginSendVertifyCode.setEnabled(true);
            }
        }else if(tv_quhao.getText().toString().contains("852")||tv_quhao.getText().toString().contains("853")||tv_quhao.getText().toString().contains("886")){
            if (TextUtils.isEmpty(charSequence)){
                mBtLoginSendVertifyCode.setTextColor(getContext().getResources().getColor(R.color.A838E93));
                mBtLoginSendVertifyCode.setEnabled(false);
            }else{
                if (isTimes){
                    mBtLoginSendVertifyCode.setTextColor(getContext().getResources().getColor(R.color.A838E93));
                    mBtLoginSendVertifyCode.setEnabled(false);
                }else{
                    mBtLoginSendVertifyCode.setTextColor(getContext().getResources().getColor(R.color.AE80));
                    mBtLoginSendVertifyCode.setEnabled(true);
                }
            }
        }else{
            mBtLoginSendVertifyCode.setTextColor(getContext().getResources().getColor(R.color.A838E93));
            mBtLoginSendVertifyCode.setEnabled(false);
        }

        // The login button is enabled whenever both the account and the code are non-empty;
        // `isSlecedLogin` follows the same result.
        if (tv_quhao.getText().toString().contains("86")&&!TextUtils.isEmpty(charSequence)&&charSequence.length()==11&& !TextUtils.isEmpty(mEtLoginVertifyCode.getText().toString())) {
            mBtLoginLogin.setBackground(getResources().getDrawable(R.drawable.bg_gz2));
            isSlecedLogin = true;
            mBtLoginLogin.setEnabled(true);
        }else if (!TextUtils.isEmpty(charSequence)&& !TextUtils.isEmpty(mEtLoginVertifyCode.getText().toString())) {
            mBtLoginLogin.setBackground(getResources().getDrawable(R.drawable.bg_gz2));
            isSlecedLogin = true;
            mBtLoginLogin.setEnabled(true);
        } else {
            mBtLoginLogin.setBackground(getResources().getDrawable(R.drawable.bg_login1));
            isSlecedLogin = false;
            mBtLoginLogin.setEnabled(false);
        }



        mIsPhoneEdited = !TextUtils.isEmpty(charSequence.toString().trim());
        // The clear icon is shown only while the account field has text.
        mIvClear.setVisibility(TextUtils.isEmpty(charSequence.toString()) ? View.GONE : View.VISIBLE);
    }

    private void onPasswordTextChanged(CharSequence charSequence) {
        mIsPasswordEdited = !TextUtils.isEmpty(charSequence.toString().trim());
        setConfirmEnable();
    }

    private void setAccountListPopHeight(int size) {
        // The drop-down height is a fixed 100 dp converted to pixels.
        mEtCompleteInput.setDropDownHeight(ConvertUtils.dp2px(getContext(), 100));
    }

    /**
     * Called after every phone or password edit; `showErrorTips` returns early on null, so nothing
     * is shown.
     */
    private void setConfirmEnable() {
        showErrorTips(null);
    }

    private void PasswordShow(boolean isPassword) {
        // `true` shows the password input and the forgot-password link and hides the code row;
        // `false` does the reverse.
        mTvforgotpassword.setVisibility(isPassword ? View.VISIBLE : View.GONE);
        mEtCompleteInput.setHint(R.string.phone_number_input_hint);
        mLlPsdContainer.setVisibility(isPassword ? View.VISIBLE : View.GONE);
        mRlLoginByVertify.setVisibility(isPassword ? View.GONE : View.VISIBLE);
    }

    private void onVertifyCodeTextChanged(CharSequence charSequence) {
        mIsVertifyCodeEdited = !TextUtils.isEmpty(charSequence.toString().trim());
        // Mirrors the account watcher's login-button rule, so editing either field re-evaluates
        // the same condition.
        if (!TextUtils.isEmpty(charSequence)&& !TextUtils.isEmpty(mEtCompleteInput.getText().toString()) && tv_quhao.getText().toString().contains("86")&&mEtCompleteInput.getText().length()==11) {
            mBtLoginLogin.setBackground(getResources().getDrawable(R.drawable.bg_gz2));
            isSlecedLogin = true;
            mBtLoginLogin.setEnabled(true);
        }else if (!TextUtils.isEmpty(charSequence)&& !TextUtils.isEmpty(mEtCompleteInput.getText().toString())) {
            mBtLoginLogin.setBackground(getResources().getDrawable(R.drawable.bg_gz2));
            isSlecedLogin = true;
            mBtLoginLogin.setEnabled(true);
        } else {
            mBtLoginLogin.setBackground(getResources().getDrawable(R.drawable.bg_login1));
            isSlecedLogin = false;
            mBtLoginLogin.setEnabled(false);
        }
    }


    @Override
    public void onItemSelect(AccountBean mAccountBean) {
        // The cursor is placed at the end of the chosen account name before the drop-down closes.
        mEtCompleteInput.setText(mAccountBean.getAccountName());
        mEtCompleteInput.setSelection(mAccountBean.getAccountName().length());
        mEtCompleteInput.dismissDropDown();

    }

    @Override
    public void setPresenter(LoginContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Arguments and the system config are read before `super.onCreate`; the config is fetched
        // only if the presenter is already set.
        Bundle arguments = getArguments();
        if (arguments != null) {
            mIsToourist = arguments.getBoolean("bundle_tourist_login");
        }
        if (mPresenter != null) {
            mSystemConfigBean = mPresenter.getSystemConfigBean();
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showErrorTips(String error) {
        // A null or empty message returns without changing the tip.
        if (tv_toast == null || TextUtils.isEmpty(error)) {
            return;
        }
        // On the main thread the tip is shown directly; from any other thread it is posted through
        // the activity. In both cases it hides after 1000 ms.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            tv_toast.setText(error);
            tv_toast.setVisibility(View.VISIBLE);
            tv_toast.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tv_toast.setVisibility(View.GONE);
                }
            }, 1000);

        } else {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tv_toast.setText(error);
                    tv_toast.setVisibility(View.VISIBLE);
                    tv_toast.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tv_toast.setVisibility(View.GONE);
                        }
                    }, 1000);
                }
            });
        }


    }



    /**
     * 跳转到恢复账号的界面
     */
    @Override
    public void startRestoreActivity(UserDetailBean cancellationInformation) {
        // The overlay is cleared before the restore screen opens with the cancellation data.
        lottie_login.setVisibility(View.INVISIBLE);
        mFlPlaceholder.setVisibility(View.GONE);
        RestoreDeleteActivity.startActivitys(getActivity(), cancellationInformation.getData());
    }

    @Override
    public void phoneRegisterSuccess() {
        // Same success path as `setLoginState(true)`: the tourist flow returns RESULT_OK, and
        // otherwise the user goes home.
        lottie_login.setVisibility(View.INVISIBLE);
        mFlPlaceholder.setVisibility(View.GONE);
        mLoginAnimationDrawable = mBtLoginLogin.getAnimationDrawable();
        DeviceUtils.hideSoftKeyboard(getContext(), mEtLoginPassword);
        if (mIsToourist) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        } else {
            goHome();
        }

    }

    public SaveBean getCurrentMusicPlayMessage() {
        // Reads the JSON stored under "midiplusdata" in the private preferences file of the same
        // name and parses it into `SaveBean` with Gson.
        SharedPreferences userInfo = AppApplication.getContext().getSharedPreferences("midiplusdata",
                AppApplication.MODE_PRIVATE);
        String infoibean = userInfo.getString("midiplusdata", "");
        SaveBean savechange = new Gson().fromJson(infoibean, SaveBean.class);
        return savechange;
    }

    @Override
    public void initData() {
        // The list and bean must exist before `initAccount`, which appends to `mAccountList` and
        // builds the adapter over it.
        mAccountList = new ArrayList<>();
        mAccountBean = new AccountBean();
        initAccount();
    }





}
