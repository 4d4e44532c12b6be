/*
 * Shows a bottom-anchored, non-cancelable dialog for the user agreement. Its buttons accept,
 * close, or open the privacy policy or user agreement in an in-app web page. All three
 * constructors run init(), which inflates the layout and routes each button through a 400 ms click
 * throttle. Only the accept button calls the ActivonEndOnclick callback, and all four buttons
 * dismiss the dialog.
 */
package com.evratix.thinksnsplus.modules.login.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.config.ApiConfig;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.webview.H5PageActivity;

import java.util.concurrent.TimeUnit;

public class UserAgreementDialog extends Dialog{
    private Context context;
    /**
     * Optional callback; when it is unset, the accept button only dismisses.
     */
    private ActivonEndOnclick ActivonEndOnclick;

    public UserAgreementDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    public UserAgreementDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    public UserAgreementDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        init();
    }

    /**
     * The callback runs before dismiss(), while the dialog is still showing.
     */
    private void onLoginClick(Void v){
        if (getActivonEndOnclick() != null){
            getActivonEndOnclick().closeClick();
        }
        dismiss();
    }

    private void onCloseClick(Void v){
        dismiss();
    }

    /**
     * 隐私
     */
    private void onPrivacyClick(Void v){
        // Casts context to Activity, so the dialog must be built with an Activity context or this
        // tap throws ClassCastException; the same holds for the user agreement button.
        H5PageActivity.startH5Page((Activity) context, "",
                ApiConfig.APP_DOMAIN + "api/v2/agreement?type=privacy_agreement", "隐私政策");
        dismiss();
    }

    private void onUserAgreementClick(Void v){
        H5PageActivity.startH5Page((Activity) context, "",
                ApiConfig.APP_DOMAIN + "api/v2/agreement?type=user_agreement", "用户协议");
        dismiss();
    }

    private void init(){
        // Back presses cannot close it, so only the buttons dismiss the dialog.
        setCancelable(false);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_user_agreement, null);
        // throttleFirst lets the first click through and drops further clicks for 400 ms, so a
        // double tap cannot run the callback twice or open two pages.
        RxView.clicks(dialogView.findViewById(R.id.tv_login)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(v -> {
            onLoginClick(v);
        });

        RxView.clicks(dialogView.findViewById(R.id.iv_close)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(v -> {
            onCloseClick(v);
        });
        RxView.clicks(dialogView.findViewById(R.id.tv_ys)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(v -> {
            onPrivacyClick(v);
        });
        RxView.clicks(dialogView.findViewById(R.id.tv_useragreement)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(v -> {
            onUserAgreementClick(v);
        });

        setContentView(dialogView);
    }

    public com.evratix.thinksnsplus.modules.login.view.UserAgreementDialog.ActivonEndOnclick getActivonEndOnclick() {
        return ActivonEndOnclick;
    }

    public void setActivonEndOnclick(com.evratix.thinksnsplus.modules.login.view.UserAgreementDialog.ActivonEndOnclick activonEndOnclick) {
        ActivonEndOnclick = activonEndOnclick;
    }

    @Override
    public void show() {
        // The window settings below run on every show(), after the window exists, so the bottom
        // placement and full screen width are applied each time the dialog appears.
        super.show();
        //设置背景透明
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = getWindow().getAttributes();
        //设置在底部
        params.gravity = Gravity.BOTTOM;
        //设置宽高
        params.width = ScreenUtils.getScreenWidth();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }

    /**
     * Implemented by the caller to react when the user accepts.
     */
    public interface ActivonEndOnclick {
        void closeClick();
    }

}
