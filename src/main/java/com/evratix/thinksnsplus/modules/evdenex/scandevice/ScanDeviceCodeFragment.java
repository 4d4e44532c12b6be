/*
 * Runs the device QR scanner. Once camera permission is granted it starts ZXingView spotting, and
 * onScanQRCodeSuccess URL-decodes the text, matches it against DeviceData's device table, and then
 * either returns the result to the caller or opens DeviceFeedBackActivity. pageNum is read from
 * the host activity's intent in initView and selects the mode: 1 sends a matched device back with
 * result code 1531, and any other value goes on to the feedback screen. Scanning restarts in
 * onResume and after an empty or failed decode, while onStop and onDestroy release the camera.
 * Replies from HandWriteActivity are forwarded the same way through onActivityResult.
 */
package com.evratix.thinksnsplus.modules.evdenex.scandevice;

import android.Manifest;
import android.app.Service;
import android.content.Intent;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.blankj.utilcode.util.PermissionUtils;
import com.tbruyelle.rxpermissions.Permission;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow;
import com.evratix.baseproject.widget.popwindow.PermissionPopupWindow;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.dynamic.send.dialog.HintDialog;
import com.evratix.thinksnsplus.modules.evdenex.addfeedback.DeviceFeedBackActivity;
import com.evratix.thinksnsplus.modules.evdenex.data.DeviceData;
import com.evratix.thinksnsplus.modules.evdenex.handwrite.HandWriteActivity;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

public class ScanDeviceCodeFragment extends TSFragment<ScanDeviceCodeContract.Presenter> implements ScanDeviceCodeContract.View, QRCodeView.Delegate {
    @BindView(R.id.zx_scan)
    public ZXingView mZxScan;
    @BindView(R.id.iv_light)
    public AppCompatImageView mIvLight;
    @BindView(com.zycx.video.R.id.tv_toolbar_left)
    public TextView mTvToolbarLeftText;
    @BindView(R.id.tv_hand)
    public TextView tv_hand;
    @BindView(R.id.tv_light)
    public TextView tv_light;

    /**
     * Tracks the torch state so the single iv_light button alternates between opening and closing
     * the flashlight.
     */
    private boolean mIsOpenLight;

    private ActionPopupWindow mActionPopupWindow;//权限申请弹框

    /**
     * Read from the activity intent in initView and defaults to 0; only the value 1 changes
     * behaviour in this class.
     */
    private int pageNum;
    @Override
    public String setCenterTitle() {
        return getString(R.string.my_qr_code_title);
    }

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
        return R.layout.fragment_scan_device_code;
    }

    @Override
    public void initData() {
        // With pageNum 1, HandWriteActivity is started for a result with pageNum 2 and request
        // code 1625, so its reply comes back through onActivityResult; otherwise it is launched
        // through its own static helper without a result.
        tv_hand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (pageNum==1){
                    Intent intent = new Intent(getActivity(), HandWriteActivity.class);
                    intent.putExtra("pageNum",2);
                    startActivityForResult(intent,1625);
                }else {
                    HandWriteActivity.startActivitys(getActivity());
                }
            }
        });

        // 判断权限申请

        if (PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
            mZxScan.setVisibility(android.view.View.VISIBLE);
            startScan();
        } else {
            // Without camera permission an explanation dialog is shown first, and the system
            // request only runs when the user confirms it.
            HintDialog hintDialog = new HintDialog(getActivity());
            hintDialog.setData("存储空间/相机权限说明","用于添加、制作、上传、发布、分享、下载图片、视频和聊天等场景");
            hintDialog.setHintOnclick(new HintDialog.HintOnclick() {
                @Override
                public void sureClick() {
                    // requestEach emits one Permission per requested name, here only CAMERA, and
                    // handlePermissionResult handles each one.
                    mRxPermissions.requestEach(Manifest.permission.CAMERA)
                            .subscribe(this::handlePermissionResult);
                }

                private void handlePermissionResult(Permission permission){
                    if (permission.granted) {
                        mZxScan.setVisibility(android.view.View.VISIBLE);
                        startScan();
                    } else {
                        // If the permission may still be asked for again, only a toast is shown; a
                        // permanent denial shows the popup that links to the app settings.
                        if (permission.shouldShowRequestPermissionRationale) {
                            ToastUtil.showToast("扫描功能需要相机权限");
                        } else {
                            initPermissionPopUpWindow();
                            mActionPopupWindow.show();
                        }
                    }
                }
            });
            hintDialog.show();
        }
    }

    @Override
    public void initView(android.view.View rootView) {
        // Registers this fragment so ZXingView reports decode results and camera errors to the
        // callbacks below.
        mZxScan.setDelegate(this);
        Intent intents = getActivity().getIntent();
        // getIntExtra falls back to 0 when the extra is absent, and 0 takes the feedback path
        // after a scan.
        pageNum = intents.getIntExtra("pageNum",0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked: any result with code 1531 and data, such as the
        // HandWriteActivity reply in pageNum 1 mode, is passed straight to this activity's caller,
        // and the activity finishes.
        if (resultCode == 1531&&data!=null){
            getActivity().setResult(1531,data);
            getActivity().finish();
        }
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean b) {
    }

    /**
     * 关闭震动
     */
    private void cancleVibrate() {
        Vibrator vibrator = (Vibrator) getContext().getSystemService(Service.VIBRATOR_SERVICE);
        vibrator.cancel();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        android.util.Log.d("====", "扫描出来的内容" + "=============" + result);
        // Spotting stops first so no further results arrive while this one is handled; the empty
        // and exception paths below call startScan to resume.
        mZxScan.stopSpotAndHiddenRect();
        vibrate();
        try {
            // An exception anywhere from here on, including from decoding, lands in the catch
            // block, which restarts scanning without showing a message.
            result = ConvertUtils.urldecode(result);
            if (result.isEmpty()) {
                startScan();
                showSnackErrorMessage(getString(R.string.qr_scan_failed_alert));
                return;
            }
            String[] snStr = new String[0];
            String currentResult = result;
            int type = 0;
            // Text longer than five characters is cut to its first five unless it contains FV49 or
            // FV25; for example, ABCDE12345 becomes ABCDE, while a string containing FV49 is
            // matched whole.
            if (currentResult.length() > 5 && !currentResult.contains("FV49") && !currentResult.contains("FV25")) {
                currentResult = currentResult.substring(0, 5);
            }
            // Each row's first entry is tested as a substring of the trimmed text, and the loop
            // never stops early, so when several rows match, the last one decides snStr and type.
            // Rows 0 to 14 give type 1 and later rows give type 2; with no match, type stays 0 and
            // snStr stays empty.
            for (int i = 0; i < DeviceData.getInstance().getDeviceArray().length; i++) {
                android.util.Log.d("====", "currentResult" + "=============" + currentResult);
                android.util.Log.d("====", "DeviceData.getInstance().getDeviceArray()[i][0]" + "=============" + DeviceData.getInstance().getDeviceArray()[i][0]);
                if (currentResult.contains(DeviceData.getInstance().getDeviceArray()[i][0])) {
                    if (i<=14){
                        snStr = DeviceData.getInstance().getDeviceArray()[i];
                        type = 1;
                    }else {
                        snStr = DeviceData.getInstance().getDeviceArray()[i];
                        type = 2;
                    }
                }
            }
            android.util.Log.d("====", "pageNum"+ "=============" + pageNum);
            android.util.Log.d("====", "type" + "=============" + type);
            // In pick mode a matched device goes back to the caller: slot 0 holds the full decoded
            // text rather than the trimmed prefix, slot 1 holds the matched row's second entry,
            // and the array is as long as that row.
            if (pageNum==1&&type!=0){

                String[] sns = new String[snStr.length];
                sns[0] = result;
                sns[1] = snStr[1];

                Intent intent = new Intent();
                intent.putExtra("snStr",sns);
                getActivity().setResult(1531,intent);
                getActivity().finish();
                return;
            }
            // Otherwise the feedback screen opens. With type 0 it receives an empty array; with a
            // match it receives an array sized like the row, with the first two slots filled as
            // above.
            String[] sns = new String[snStr.length];
            if (type!=0){
                sns[0] = result;
                sns[1] = snStr[1];
            }
            DeviceFeedBackActivity.startActivitys(getActivity(), type, sns,2);
        } catch (Exception e) {
            startScan();
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
    }

    /**
     * 二维码识别开启后手机震动
     */
    private void vibrate() {
        Vibrator vibrator = (Vibrator) getContext().getSystemService(Service.VIBRATOR_SERVICE);
        // Vibrates for 200 milliseconds as feedback that a code was read.
        vibrator.vibrate(200);
    }

    /**
     * 初始化权限申请的弹框
     */
    private void initPermissionPopUpWindow() {
        // The popup is built once and reused on later permanent denials.
        if (mActionPopupWindow != null) {
            return;
        }
        mActionPopupWindow = PermissionPopupWindow.builder()
                .permissionName(getString(R.string.camera_permission))
                .with(getActivity())
                .bottomStr(getString(R.string.cancel))
                .item1Str(getString(R.string.setting_permission_hint))
                .item2Str(getString(R.string.setting_permission))
                .item2ClickListener(this::openAppSettingsAndDismiss)
                .bottomClickListener(this::dismissPermissionPopup)
                .isFocus(true)
                .isOutsideTouch(true)
                .backgroundAlpha(0.8f)
                .build();
    }

    /**
     * 设置扫描信息
     */
    private void startScan() {
        // Used both for the first start and to resume after a handled or failed scan.
        mZxScan.startSpotAndShowRect();
    }

    /**
     * 打开app详情设置界面并关闭权限申请提示弹框
     */
    private void openAppSettingsAndDismiss() {
        DeviceUtils.openAppDetail(getContext());
        // hide is used rather than dismiss, so the same popup instance can be shown again later.
        mActionPopupWindow.hide();
    }

    /**
     * 关闭权限申请弹框
     */
    private void dismissPermissionPopup() {
        mActionPopupWindow.hide();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        // Releases the camera when the fragment stops; onResume calls startScan when the screen
        // returns.
        if (mZxScan != null) {
            mZxScan.stopCamera();
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // mZxScan is null once the view binding's unbind has run, so these guards skip the camera
        // calls in that case.
        if (mZxScan != null) {
            mZxScan.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts spotting each time the screen returns, because onStop released the camera.
        if (mZxScan != null) {
            startScan();
        }
    }

    @Override
    public void onDestroyView() {
        // Closes the permission popup before the view is torn down.
        dismissPop(mActionPopupWindow);

        super.onDestroyView();
    }

    @OnClick({R.id.iv_light, com.zycx.video.R.id.tv_toolbar_left})
    public void onClick(android.view.View view) {
        switch (view.getId()) {
            case com.zycx.video.R.id.tv_toolbar_left:
                setLeftClick();
                break;
            case R.id.iv_light: {
                // The icon, flashlight and label are switched together, and mIsOpenLight then
                // flips so the next tap does the reverse.
                if (mIsOpenLight) {
                    mIvLight.setImageResource(R.mipmap.ico_torch);
                    mZxScan.closeFlashlight();
                    tv_light.setText("轻触照亮");
                } else {
                    mIvLight.setImageResource(R.mipmap.ico_torch_on);
                    mZxScan.openFlashlight();
                    tv_light.setText("轻触关闭");
                }
                mIsOpenLight = !mIsOpenLight;
            }
            break;
            default:
                break;
        }
    }

    public static final int MY_PERMISSIONS_REQUEST_CALL_PHOTO = 0x01;
}
