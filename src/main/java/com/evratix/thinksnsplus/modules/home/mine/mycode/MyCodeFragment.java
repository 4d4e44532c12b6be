/*
 * Builds the invite screen: the logged-in user's invite code, the step and rule texts, and, when
 * the bootstrapped system config has an invite section, a reward line and a QR code of the app
 * download URL. The QR bitmap is encoded on a new thread and set on the main thread; the
 * subscription is kept so onDestroyView can drop it. Clicks on back, history, copy and invite are
 * throttled to one per 400 ms. Invite opens a share popup whose choices snapshot root_view as a
 * bitmap and hand it to the presenter for WeChat or QQ.
 */
package com.evratix.thinksnsplus.modules.home.mine.mycode;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.jakewharton.rxbinding.view.RxView;
import com.trycatch.mysnackbar.ScreenUtil;
import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.modules.home.invite_history.InviteHistoryActivity;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @Describe 我的二维码: the user's invite code and a QR code of the app download link; the code can
 * be copied and the picture shared to WeChat or QQ.
 */
public class MyCodeFragment extends TSFragment<MyCodeContract.Presenter> implements MyCodeContract.View {

    @BindView(R.id.iv_user_code)
    AppCompatImageView mIvUserCode;
    @BindView(R.id.copy_tv)
    TextView copy_tv;
    @BindView(R.id.invite_code_tv)
    TextView invite_code_tv;
    @BindView(R.id.announcement_tv)
    TextView announcement_tv;
    @BindView(R.id.invite_ll)
    LinearLayout invite_ll;
    @BindView(R.id.root_view)
    FrameLayout root_view;
    @BindView(R.id.back_iv)
    ImageView back_iv;
    @BindView(R.id.invite_history_tv)
    TextView invite_history_tv;
    /**
     * This one view id comes from another module's R class; every other field is bound through
     * this app's R.
     */
    @BindView(com.jalsaren.mp.R.id.top_layout)
    LinearLayout top_layout;
    @BindView(R.id.invite_step_tv)
    TextView invite_step_tv;
    @BindView(R.id.invite_rule_tv)
    TextView invite_rule_tv;

    /**
     * Created in initView and dismissed in onDestroyView.
     */
    private SharePopupWindow mSharePopupWindow;
    /**
     * Holds the QR encoding job so it can be unsubscribed if the view is destroyed before the
     * bitmap arrives.
     */
    private Subscription mQrCodeSub;

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_my_code;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // the custom top bar sits below the status bar
        top_layout.setPadding(0, DeviceUtils.getStatuBarHeight(getContext()), 0, 0);
        // throttleFirst lets the first click through and drops others within 400 ms, so a double
        // tap finishes or opens only once.
        RxView.clicks(back_iv).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> mActivity.finish());
        RxView.clicks(invite_history_tv).throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> InviteHistoryActivity.startInviteHistory(mActivity));
        RxView.clicks(copy_tv).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> copyInviteCode());
        mSharePopupWindow = new SharePopupWindow(mActivity, new SharePopupWindow.SharePopupWindowListener() {
            @Override
            public void clickWechat() {
                // The snapshot is taken at tap time, so it shows the screen as it is then,
                // including the QR image only if encoding has already finished.
                mPresenter.shareInvite(mActivity, ScreenUtil.getCacheBitmapFromView(root_view), true);
            }

            @Override
            public void clickQQ() {
                mPresenter.shareInvite(mActivity, ScreenUtil.getCacheBitmapFromView(root_view), false);
            }
        });
        RxView.clicks(invite_ll).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> mSharePopupWindow.show());
    }

    @Override
    public void initData() {
        super.initData();
        // With no login or no user, the code label is set empty, and copyInviteCode then treats it
        // as nothing to copy.
        UserInfoBean user = AppApplication.getmCurrentLoginAuth() == null ? null : AppApplication.getmCurrentLoginAuth().getUser();
        invite_code_tv.setText(user == null || TextUtils.isEmpty(user.getInvite_code()) ? "" : user.getInvite_code());
        invite_step_tv.setText(R.string.my_code_invite_step);
        invite_rule_tv.setText(R.string.my_code_invite_rule);
        // Without a config or an invite section the method returns here, so the reward line and
        // the QR image are never set.
        SystemConfigBean systemConfigBean = SystemRepository.getBootstrappers(mActivity.getApplicationContext());
        SystemConfigBean.InviteBean invite = systemConfigBean == null ? null : systemConfigBean.getInvite();
        // Everything below needs the invite section: the reward line takes the invitee score and
        // the gold name as its two format arguments, and the QR code encodes the download URL at
        // 150 dp in black.
        if (invite == null) {
            return;
        }
        announcement_tv.setText(getString(R.string.invite_pic_invite_income_tip, invite.getInvitee_score(),
                SystemRepository.getGoldName(mActivity.getApplicationContext())));
        // 生成二维码
        mQrCodeSub = Observable.just(invite.getApp_download_url())
                .subscribeOn(Schedulers.newThread())
                .map(url -> QRCodeEncoder.syncEncodeQRCode(url, BGAQRCodeUtil.dp2px(getContext(), 150f), Color.parseColor("#000000")))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> mIvUserCode.setImageBitmap(bitmap), Throwable::printStackTrace);
    }

    /**
     * Copies the label's text rather than re-reading the user, so the clipboard matches what is
     * shown; an empty label returns before the clipboard is touched.
     */
    private void copyInviteCode() {
        String code = invite_code_tv.getText().toString();
        if (TextUtils.isEmpty(code)) {
            return;
        }
        ClipboardManager clipboardManager = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        // "invite_code" is only the clip's label; the copied text is the code itself.
        clipboardManager.setPrimaryClip(ClipData.newPlainText("invite_code", code));
        showSnackSuccessMessage(getString(R.string.my_code_copy_success));
    }

    @Override
    public void onDestroyView() {
        // The popup is dismissed here, before the base teardown runs.
        if (mSharePopupWindow != null) {
            mSharePopupWindow.dismiss();
        }
        // Unsubscribing keeps a late QR result from being set on mIvUserCode after the view is
        // gone.
        if (mQrCodeSub != null && !mQrCodeSub.isUnsubscribed()) {
            mQrCodeSub.unsubscribe();
        }
        super.onDestroyView();
    }
}
