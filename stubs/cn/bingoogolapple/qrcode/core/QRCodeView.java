// Stand-in for BGAQRCode (cn.bingoogolapple.qrcode), not served on Maven Central: only the members this project calls.
// The camera is a device: this view opens none and scans nothing; it keeps the state its callers set.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout {

    protected Delegate mDelegate;
    protected boolean mSpotting;
    protected boolean mCameraOpen;
    protected boolean mFlashlightOn;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    /** Opens the camera, shows the scan box and starts recognising. */
    public void startSpotAndShowRect() {
        mCameraOpen = true;
        mSpotting = true;
    }

    public void stopSpotAndHiddenRect() {
        mSpotting = false;
    }

    public void stopCamera() {
        mSpotting = false;
        mCameraOpen = false;
        mFlashlightOn = false;
    }

    public void openFlashlight() {
        mFlashlightOn = true;
    }

    public void closeFlashlight() {
        mFlashlightOn = false;
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    public interface Delegate {

        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
