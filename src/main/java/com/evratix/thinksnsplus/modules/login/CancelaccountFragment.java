/*
 * Shows the account-cancellation screen. It offers six tick images that act as a single choice, a
 * button that opens AccountDiagFragment, a button that hides the keyboard and closes the activity,
 * and a notice line that opens the about-us web page. initView marks iv1 as the current choice.
 * initData subscribes every button to RxView clicks throttled to one event per second and styles
 * the notice text. The LoginContract.View methods the presenter could call have empty bodies here,
 * and getAccountBean returns null.
 */
package com.evratix.thinksnsplus.modules.login;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.config.ApiConfig;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.AccountBean;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.evdenex.UserDetailBean;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * Implements LoginContract.View so the injected LoginPresenter can be built around it, but only
 * uses its own click handling.
 */
public class CancelaccountFragment extends TSFragment<LoginContract.Presenter> implements LoginContract.View, AccountAdapter.OnItemSelectListener {
    @BindView(R.id.bt_sure_1)
    public TextView btBtsure;
    @BindView(com.jalsaren.mp.R.id.bt_sure)
    public TextView btgiveup;
    @BindView(R.id.tv_account_xuzhi)
    public TextView mTvaccountxuzhi;
    /**
     * Read from the arguments under the key bundle_bind_data.
     */
    private UserInfoBean mCurrentUser;

    @BindView(R.id.iv1)
    public ImageView iv1;
    @BindView(R.id.iv2)
    public ImageView iv2;
    @BindView(R.id.iv3)
    public ImageView iv3;
    @BindView(R.id.iv4)
    public ImageView iv4;
    @BindView(R.id.iv5)
    public ImageView iv5;
    @BindView(R.id.iv6)
    public ImageView iv6;
    /**
     * The image that currently shows the selected icon; each selectIv call clears it, then points
     * it at the new choice.
     */
    public ImageView currentIv;



    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_account_ti;
    }

    @Override
    public void onDataChange(int accountType) {

    }

    @Override
    public void onItemSelect(AccountBean accountBean) {

    }

    /**
     * Returns null, so any caller must handle the absence of an account.
     */
    @Override
    public AccountBean getAccountBean() {
        return null;
    }

    @Override
    public void showErrorTips(String msg) {

    }

    @Override
    public void setVertifyCodeBtText(String s) {

    }

    @Override
    public void setVertifyCodeBtEnabled(boolean b) {

    }

    @Override
    public void setVertifyCodeLoadin(boolean b) {

    }

    @Override
    public void setLogining() {

    }

    @Override
    public void setLoginState(boolean b) {

    }

    @Override
    public void startRestoreActivity(UserDetailBean userDetailBean) {

    }

    @Override
    public void phoneRegisterSuccess() {

    }

    @Override
    public void toBindPhoneNum(String nickname, String openid) {

    }

    @Override
    public void completeUserInfo(AuthBean data, boolean isThirdLogin) {

    }

    @Override
    public void registerByThrid(String phone, String code) {

    }
    @Override
    public String setCenterTitle() {
        return "注销账号";
    }

    @Override
    public void initView(View rootView) {
        // getParcelable returns null when the key is absent. Arguments from newInstance hold only
        // the tourist flag, so on that path mCurrentUser is null.
        mCurrentUser = getArguments().getParcelable("bundle_bind_data");
        // Must be set before any selectIv call runs, because each one dereferences currentIv
        // first.
        currentIv=iv1;
    }

    @Override
    public void initData() {
        // throttleFirst passes only the first click in each one-second window; two taps 300 ms
        // apart open the dialog once. bindToLifecycle ends the subscription with the fragment's
        // lifecycle.
        RxView.clicks(btBtsure)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void unused) {
                        showAccountDialog(unused);
                    }
                });
        RxView.clicks(mTvaccountxuzhi)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void unused) {
                        openNoticeWeb(unused);
                    }
                });
        RxView.clicks(btgiveup)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void unused) {
                        exitPage(unused);
                    }
                });

        // Builds the notice styling from the text's plain characters: colour from index 7 to the
        // end, click span over the whole text.
        SpannableString spannableString = new SpannableString(mTvaccountxuzhi.getText().toString());

        MyClickableSpan clickableSpan = new MyClickableSpan(mTvaccountxuzhi.getText().toString());
        ForegroundColorSpan colorSpans = new ForegroundColorSpan(Color.parseColor("#29ABE2"));
        // The text must be at least 7 characters long, or setSpan throws
        // IndexOutOfBoundsException.
        spannableString.setSpan(colorSpans, 7, mTvaccountxuzhi.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan, 0, mTvaccountxuzhi.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvaccountxuzhi.setText(spannableString);

        // The six image subscriptions use the same one-second throttle but are not tied to
        // bindToLifecycle.
        RxView.clicks(iv1)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void unused) {
                        selectIv1(unused);
                    }
                });

        RxView.clicks(iv2)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void unused) {
                        selectIv2(unused);
                    }
                });

        RxView.clicks(iv3)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void unused) {
                        selectIv3(unused);
                    }
                });
        RxView.clicks(iv4)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void unused) {
                        selectIv4(unused);
                    }
                });
        RxView.clicks(iv5)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void unused) {
                        selectIv5(unused);
                    }
                });
        RxView.clicks(iv6)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void unused) {
                        selectIv6(unused);
                    }
                });
    }

    /**
     * Clears the previous choice's icon before selecting iv1. Example: with iv3 current, a tap on
     * iv1 gives iv3 the unselected icon, gives iv1 the selected one and makes iv1 current. Tapping
     * the already current image leaves it selected.
     */
    private void selectIv1(Void v) {
        currentIv.setImageResource(R.mipmap.login_unselect);
        iv1.setImageResource(R.mipmap.login_seleced);
        currentIv=iv1;
    }

    private void selectIv2(Void v) {
        currentIv.setImageResource(R.mipmap.login_unselect);
        iv2.setImageResource(R.mipmap.login_seleced);
        currentIv=iv2;
    }
    private void selectIv3(Void v) {
        currentIv.setImageResource(R.mipmap.login_unselect);
        iv3.setImageResource(R.mipmap.login_seleced);
        currentIv=iv3;
    }

    private void selectIv4(Void v) {
        currentIv.setImageResource(R.mipmap.login_unselect);
        iv4.setImageResource(R.mipmap.login_seleced);
        currentIv=iv4;
    }

    private void selectIv5(Void v) {
        currentIv.setImageResource(R.mipmap.login_unselect);
        iv5.setImageResource(R.mipmap.login_seleced);
        currentIv=iv5;
    }
    private void selectIv6(Void v) {
        currentIv.setImageResource(R.mipmap.login_unselect);
        iv6.setImageResource(R.mipmap.login_seleced);
        currentIv=iv6;
    }

    /**
     * Shows a new AccountDiagFragment under the tag AccountDiagFragment each time the throttled
     * click passes.
     */
    private void showAccountDialog(Void unused) {
        AccountDiagFragment dialog = new AccountDiagFragment();

        dialog.show(getFragmentManager(), "AccountDiagFragment");
    }
    private void openNoticeWeb(Void unused) {
        CustomWEBActivity.startToWEBActivity(getContext(), ApiConfig.APP_DOMAIN +
                "api/v2/aboutus", getString(R.string.account_xuzhi));
    }

    /**
     * Hides the soft keyboard first so it does not remain after the activity finishes.
     */
    private void exitPage(Void unused) {
        DeviceUtils.hideSoftKeyboard(mActivity, mRootView);
        getActivity().finish();
    }

    /**
     * Stores the tourist flag under the same key string as
     * CancelaccountAcitivity.BUNDLE_TOURIST_LOGIN.
     */
    public static CancelaccountFragment newInstance(boolean istouristlogin) {
        CancelaccountFragment fragment = new CancelaccountFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("bundle_tourist_login", istouristlogin);
        fragment.setArguments(bundle);
        return fragment;
    }



    /**
     * The content given to the constructor is stored; onClick opens the same about-us page as
     * openNoticeWeb.
     */
    public class MyClickableSpan extends ClickableSpan {
        private String content="";
        public MyClickableSpan(String content) {
            this.content=content;
        }
        @Override
        public void onClick(View widget) {
            CustomWEBActivity.startToWEBActivity(getContext(), ApiConfig.APP_DOMAIN +
                    "api/v2/aboutus", getString(R.string.account_xuzhi));
        }


        /**
         * Removes the underline, leaving only the ForegroundColorSpan colour on the notice text.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }
}
