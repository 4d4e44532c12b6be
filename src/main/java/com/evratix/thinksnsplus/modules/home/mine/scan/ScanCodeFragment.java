/*
 * Runs a full-screen ZXing scanner once camera permission is granted and reads each result as
 * URL-encoded JSON for ScanCodeBean. A result with an ssid opens the network configuration screen
 * and closes this one; anything else shows an error snackbar and scanning starts again. Scanning
 * also restarts in onResume, the camera is stopped in onStop and the view released in onDestroy. A
 * torch button toggles the flashlight and tracks its state in mIsOpenLight.
 */
package com.evratix.thinksnsplus.modules.home.mine.scan;

import android.Manifest;
import android.app.Service;
import android.os.Vibrator;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.google.gson.Gson;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.ScanCodeBean;
import com.evratix.thinksnsplus.modules.evdenex.config.ConfigNetWorkActivity;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

/**
 * @Describe 扫一扫：扫出设备配网二维码（ssid、password 的 JSON），交给配网界面
 */
public class ScanCodeFragment extends TSFragment<ScanCodeContract.Presenter> implements ScanCodeContract.View, QRCodeView.Delegate {
    @BindView(R.id.zx_scan)
    public ZXingView mZxScan;
    @BindView(R.id.iv_light)
    public AppCompatImageView mIvLight;
    /**
     * This view id comes from another module's R class, as does the matching case in onClick.
     */
    @BindView(com.zycx.video.R.id.tv_toolbar_left)
    public TextView mTvToolbarLeftText;

    /**
     * Starts false and flips after each torch tap; it picks both the icon and whether to open or
     * close the flashlight.
     */
    private boolean mIsOpenLight;

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean setUseStatusView() {
        return false;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean usePermisson() {
        return true;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_scan_code;
    }

    @Override
    public void initView(android.view.View rootView) {
        mZxScan.setDelegate(this);
    }

    @Override
    public void initData() {
        // Scanning starts only when permission is granted; a refusal shows a toast and does not
        // start recognition from here.
        mRxPermissions.request(Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) {
                        startScan();
                    } else {
                        ToastUtil.showToast("扫描功能需要相机权限");
                    }
                });
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // Recognition is stopped before the result is handled, and it resumes only through
        // startScan on the failure path.
        mZxScan.stopSpotAndHiddenRect();
        vibrate();
        ScanCodeBean scanCodeBean = null;
        try {
            // The text is URL-decoded before parsing. Malformed JSON throws, the error is printed
            // and the bean stays null, which takes the retry branch below.
            scanCodeBean = new Gson().fromJson(ConvertUtils.urldecode(result), ScanCodeBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A parse can succeed yet lack an ssid, for example a JSON object with other fields; that
        // also counts as a failed scan.
        if (scanCodeBean == null || scanCodeBean.getSsid() == null) {
            showSnackErrorMessage(getString(R.string.qr_scan_failed_alert));
            startScan();
            return;
        }
        ConfigNetWorkActivity.startActivitys(getActivity(), scanCodeBean);
        // Finishing the scanner means back from the configuration screen does not return to the
        // camera.
        getActivity().finish();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
    }

    /**
     * 二维码识别后手机震动
     */
    private void vibrate() {
        Vibrator vibrator = (Vibrator) getContext().getSystemService(Service.VIBRATOR_SERVICE);
        // Vibrates for 200 ms as feedback for a recognised code.
        vibrator.vibrate(200);
    }

    private void startScan() {
        mZxScan.startSpotAndShowRect();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Guarded against a missing view. When it is present, returning to the screen restarts
        // scanning whatever the earlier permission result was.
        if (mZxScan != null) {
            startScan();
        }
    }

    @Override
    public void onStop() {
        if (mZxScan != null) {
            // The camera is stopped while the screen is hidden; onResume calls startScan again
            // when the screen returns.
            mZxScan.stopCamera();
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        if (mZxScan != null) {
            mZxScan.onDestroy();
        }
        super.onDestroy();
    }

    @OnClick({R.id.iv_light, com.zycx.video.R.id.tv_toolbar_left})
    public void onClick(android.view.View view) {
        switch (view.getId()) {
            case com.zycx.video.R.id.tv_toolbar_left:
                setLeftClick();
                break;
            case R.id.iv_light:
                // The icon and the flashlight call follow the old state, then the flag flips, so
                // taps alternate between on and off.
                if (mIsOpenLight) {
                    mIvLight.setImageResource(R.mipmap.ico_torch);
                    mZxScan.closeFlashlight();
                } else {
                    mIvLight.setImageResource(R.mipmap.ico_torch_on);
                    mZxScan.openFlashlight();
                }
                mIsOpenLight = !mIsOpenLight;
                break;
            default:
                break;
        }
    }
}
