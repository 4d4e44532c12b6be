/*
 * Runs the account-closing flow in a centred dialog whose verification section starts hidden.
 * Tapping tv_bard swaps the intro texts for the user's masked phone number, the code row and the
 * tv_bard_to confirm button. The send button asks VertifyCodeRepository for a code for the
 * logged-in user's unmasked phone; on success it disables itself and starts a shared 60-second
 * countdown. The confirm button submits the typed code to deleteAccountCode; on success it clears
 * the stored auth, cancels notifications and opens LoginActivity. The repository is injected in
 * onCreate and the views are bound in onCreateDialog, and both run before any click can arrive.
 */
package com.evratix.thinksnsplus.modules.login;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.KeyboardUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.trycatch.mysnackbar.Prompt;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository;
import com.evratix.thinksnsplus.modules.settings.bind.AccountBindContract;
import com.evratix.thinksnsplus.modules.settings.bind.AccountBindPresenterModule;
import com.evratix.thinksnsplus.modules.settings.bind.DaggerAccountBindComponent;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;
import com.evratix.thinksnsplus.utils.NotificationUtil;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class AccountDiagFragment extends DialogFragment implements View.OnClickListener, AccountBindContract.View {

    /**
     * Milliseconds per second: used as the countdown tick and to turn the remaining milliseconds
     * into whole seconds.
     */
    public static final int S_TO_MS_SPACING = 1000;
    /**
     * 60 * 1000 = 60000 ms, the wait before the send button is enabled again.
     */
    public static final int SNS_TIME = 60 * S_TO_MS_SPACING;

    public TextView mTvtitletxt;
    public TextView mTvcloseaccount;
    public TextView mTviphonenum;
    public TextView mTvBard;
    public TextView mBtAccountSendVertifyCode;
    public EditText mEtLoginVertifyCode;
    public RelativeLayout mRlaccountbyvertify;
    public TextView mTvBardto;
    @Inject
    public VertifyCodeRepository mVertifyCodeRepository;
    /**
     * Must stay declared above timer, because the timer's initializer reads it and Java
     * initializes fields in source order.
     */
    private int mTimeOut = SNS_TIME;
    /**
     * Root of the inflated layout; it is null until onCreateDialog runs, and dismiss checks it
     * before touching the keyboard.
     */
    private View view;
    private UserInfoBean mUserInfoBean;

    /**
     * Reveals step two: hides the title, the close text and tv_bard, and shows the masked phone,
     * the tv_bard_to button and the code row. The first three and last four characters stay
     * visible; for example 12345678901 becomes 123 + **** + 8901 = 123****8901. A null or empty
     * phone shows an empty string.
     */
    private void showMaskedPhone(Void aVoid) {
        UserInfoBean user = AppApplication.getmCurrentLoginAuth().getUser();
        String rawPhone = user.getPhone();
        mTvtitletxt.setVisibility(View.GONE);
        mTviphonenum.setVisibility(View.VISIBLE);
        mTvcloseaccount.setVisibility(View.GONE);
        mTvBard.setVisibility(View.GONE);
        mTvBardto.setVisibility(View.VISIBLE);
        mRlaccountbyvertify.setVisibility(View.VISIBLE);
        String maskedPhone;
        if (rawPhone != null && !rawPhone.isEmpty()) {
             maskedPhone = rawPhone.substring(0, 3)
                    + "****"
                    + rawPhone.substring(7, rawPhone.length());
        }else {
            maskedPhone = "";}
        mTviphonenum.setText( maskedPhone);

    }

    private void onCloseClick(Void aVoid) {
        dismiss();
    }

    private void onSendVertifyCodeClick(Void aVoid) {
        UserInfoBean user = AppApplication.getmCurrentLoginAuth().getUser();
        String rawPhone = user.getPhone();

        // The request uses the unmasked phone of the current login, and the button lock and
        // countdown begin only after the server reports success.
        mVertifyCodeRepository.getMemberVertifyCode(rawPhone)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        timer.start();
                        // The button stays disabled until timer.onFinish enables it again, which
                        // blocks new requests for the 60-second window.
                        mBtAccountSendVertifyCode.setEnabled(false);
                    }

                    @Override
                    public void onFailure(String message, int code) {

                    }

                    @Override
                    public void onException(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });


    }

    private void onConfirmDeleteClick(Void aVoid) {
        // The code is trimmed, so spaces around a pasted code do not reach deleteAccountCode.
        mVertifyCodeRepository.deleteAccountCode(mEtLoginVertifyCode.getText().toString().trim())
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // On success the user sees a toast, the stored auth is cleared and
                        // notifications are cancelled, and then LoginActivity is started from the
                        // host activity.
                        ToastUtil.showToast(requireContext().getResources().getString(R.string.logout_sucesss));
                        AppApplication.getContext().getAuthRepository().clearAuthBean();
                        NotificationUtil.cancelAllNotification(getContext());
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // A failure or an exception both show a toast and close the dialog, so a
                        // retry means opening the dialog again.
                        ToastUtil.showToast(message);
                        dismiss();
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        throwable.printStackTrace();
                        ToastUtil.showToast(throwable.getMessage());
                        dismiss();
                    }
                });
    }

    /**
     * Counts down mTimeOut ms in S_TO_MS_SPACING steps; for example, with 59000 ms left, onTick
     * shows 59000 / 1000 = 59 followed by the seconds string.
     */
    public CountDownTimer timer = new CountDownTimer(mTimeOut, S_TO_MS_SPACING) {
        @Override
        public void onTick(long millisUntilFinished) {
            // getString needs a fragment attached to its host, so ticks that arrive after the
            // fragment detaches are skipped.
            if (mBtAccountSendVertifyCode == null || !isAdded()) {
                return;
            }
            mBtAccountSendVertifyCode.setText(millisUntilFinished / S_TO_MS_SPACING + getString(R.string.seconds));
        }

        @Override
        public void onFinish() {
            if (mBtAccountSendVertifyCode == null || !isAdded()) {
                return;
            }
            // Enables the send button again and restores its label once the 60 s have run out.
            mBtAccountSendVertifyCode.setEnabled(true);
            mBtAccountSendVertifyCode.setText(getString(R.string.send_vertify_code));
        }
    };

    private void inData(View view) {
        // throttleFirst(1 s) lets the first tap through and drops repeats in the next second, so a
        // double tap cannot send two code or delete requests. mTvBardto must already be bound, and
        // onCreateDialog binds it before calling this.
        RxView.clicks(view.findViewById(R.id.tv_bard))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> showMaskedPhone(aVoid));
        RxView.clicks(view.findViewById(R.id.tv_close_account))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onCloseClick(aVoid));
        RxView.clicks(view.findViewById(R.id.bt_account_send_vertify_code))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onSendVertifyCodeClick(aVoid));
        RxView.clicks(mTvBardto)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onConfirmDeleteClick(aVoid));

    }


    private void initComponent() {

        // Builds the Dagger component with this fragment as the bind view, then fills
        // mVertifyCodeRepository; this must happen before any click handler uses the repository.
        DaggerAccountBindComponent.builder().appComponent(AppApplication.AppComponentHolder.getComponent())
                .accountBindPresenterModule(new AccountBindPresenterModule(this))
                .build().inject(this);
    }


    @Override
    public void dismiss() {
        // The keyboard is hidden from the code field first; view is null if the dialog was never
        // created, and then so are the fields bound with it.
        if (view != null) {
            KeyboardUtils.hideSoftInput(mEtLoginVertifyCode);
        }
        super.dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here, before onCreateDialog wires the click handlers that need the
        // repository.
        initComponent();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.LogoutDialog);
        // Uses the LogoutDialog style, and a tap outside the dialog cancels it.
        dialog.setCanceledOnTouchOutside(true);
        Context context = getContext(); // 使用 getContext() 获取当前 Fragment 的 Context
        dialog.show();
        // Inflated without a parent and set directly as the window's content.
        view = getActivity().getLayoutInflater().inflate(R.layout.accountdiagfragment, null);
        mBtAccountSendVertifyCode = view.findViewById(R.id.bt_account_send_vertify_code);
        mTvtitletxt = view.findViewById(R.id.tv_title_txt);
        mTvcloseaccount = view.findViewById(R.id.tv_close_account);
        mTviphonenum = view.findViewById(R.id.tv_iphone_num);
        mTvBard = view.findViewById(R.id.tv_bard);
        mEtLoginVertifyCode = view.findViewById(R.id.et_login_vertify_code);
        mRlaccountbyvertify = view.findViewById(R.id.rl_account_by_vertify);
        // The verification row stays hidden until tv_bard is tapped.
        mRlaccountbyvertify.setVisibility(View.GONE);
        mTvBardto = view.findViewById(R.id.tv_bard_to);
        Window window = dialog.getWindow();
        Objects.requireNonNull(window).setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER); // 设置对话框居中显示
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Every view the handlers touch is bound above, before inData wires the clicks.
        inData(view);
        return dialog;

    }


    @Override
    public void unBindPhoneOrEmailSuccess(boolean bindSuccess) {

    }

    @Override
    public void showCenterLoading(String message) {

    }

    @Override
    public void hideCenterLoading() {

    }

    public void showAuditTipPopupWindow(String message) {

    }

    public Bitmap getWeChatMiniShareImageForFeed(Bitmap imageUrl, String teamavar, String teamaname, byte[] miniProgramBytes, String cover, int size, boolean content) {
        return null;
    }

    public Bitmap getWeChatMiniShareImageForCircle(String imageUrl, Bitmap title, Bitmap desc, String bitmap, String cover) {
        return null;
    }

    public void getWechatCircleShareImage2(byte[] bitmap1, byte[] bitmap2, String url, Bitmap title, byte[] desc, String cover, String imageUrl, String chatUrl, int shareType, boolean isVoice, IBaseView.OnSourceReadyListener enableWechat) {

    }

    public void getWechatCircleShareTopicImage(String title, Bitmap desc, Bitmap chatUrl, String cover, String imageUrl, byte[] shareType, String meta, IBaseView.OnSourceReadyListener enableWechat) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void setVerifyCodeBtText(String text) {

    }

    @Override
    public void setVerifyCodeBtEnabled(boolean isEnabled) {

    }

    @Override
    public void setVerifyCodeLoading(boolean isLoading) {

    }

    @Override
    public void setSureBtEnabled(boolean isEnabled) {

    }

    @Override
    public void closeLoadingView() {

    }

    @Override
    public void setPresenter(AccountBindContract.Presenter presenter) {

    }

    @Override
    public void BindPhoneOrEmailSuccess(boolean bindSuccess) {

    }

    @Override
    public void showSnackErrorMessage(String message) {

    }

    @Override
    public void showSnackBlueErrorMessage(String message) {

    }

    @Override
    public void showSnackSuccessMessage(String message) {

    }

    @Override
    public void showSnackWarningMessage(String message) {

    }

    @Override
    public void showSnackLoadingMessage(String message) {

    }

    @Override
    public void showSnackMessage(String message, Prompt prompt) {

    }

    @Override
    public void dismissSnackBar() {

    }

    public void goTargetActivity(Class<?> Clas) {

    }

    public void rewarding() {

    }


    public void paySuccess() {

    }

    public void payFailed(String message) {

    }

    public void rewardSuccess(String mProgress, int supportGold, int paySource, String supportComment) {

    }

    public void rewardFailed(Long mId, Long feedId, String mOrderNum, String timeDiffStr, String b, int supportGold, int rewardPeopleNamel) {

    }

    @Override
    public void showGoldNotEnouphPop(String exchangeUrl, String type, String titleStr) {

    }

    public void showLoginPop() {

    }

    public View getCurrentContentView() {
        return null;
    }
}
