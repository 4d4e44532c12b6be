/*
 * A popup that shows a QR code over the current activity and dims the activity behind it. show()
 * sets the activity window to half opacity and centers the popup on the decor view; dismiss() sets
 * it back to fully opaque. A long press on the QR image decodes qr_code.jpg from the app assets
 * and passes the bitmap to the caller's OnSaveImageToGallery. The popup closes from the close icon
 * or from a touch released above the root_ll layout.
 */
package com.evratix.thinksnsplus.modules.home.mine;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.io.IOException;
import java.io.InputStream;

public class QrCodePopup extends PopupWindow implements View.OnLongClickListener, View.OnClickListener {

    private Activity activity;
    private View view;
    private ImageView QR_code_iv;
    private ImageView close_iv;

    /**
     * Gets the bitmap decoded in onLongClick; the popup does not write to the gallery itself.
     */
    private OnSaveImageToGallery onSaveImageToGallery;

    public QrCodePopup(Activity activity, OnSaveImageToGallery onSaveImageToGallery) {
        this.activity = activity;
        this.onSaveImageToGallery = onSaveImageToGallery;
        init();
    }

    /**
     * 设置窗口关闭事件 ，让背景恢复不透明
     */
    @Override
    public void dismiss() {
        // Every close path in this class goes through this method, so the 0.5 dim set by show() is
        // always undone before the popup itself closes.
        WindowManager.LayoutParams wl = activity.getWindow().getAttributes();
        wl.alpha = 1.0f;
        activity.getWindow().setAttributes(wl);
        super.dismiss();
    }

    //初始化窗口，以及窗口的监听事件
    public void init() {
        view = LayoutInflater.from(activity).inflate(R.layout.popup_qr_code, null);

        QR_code_iv = (ImageView) view.findViewById(R.id.QR_code_iv);
        QR_code_iv.setOnLongClickListener(this);
        close_iv = (ImageView) view.findViewById(com.jalsaren.mp.R.id.close_iv);
        close_iv.setOnClickListener(this);

        setContentView(view);
        //window 窗口的宽度和高度
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        //设置获取焦点，Window内的组件就可以得到焦点
        //设置窗口出现的动画效果
        //点击非display区域窗口消失

        setFocusable(true);
        setAnimationStyle(R.style.center);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // root_ll's top and event.getY() are both in the content view's coordinates, so
                // with top = 120 a release at y = 40 falls in the empty area above the card and
                // closes the popup.
                int top = view.findViewById(R.id.root_ll).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < top) {
                        dismiss();
                    }
                }
                // Returns true for every touch event, even ones that do not dismiss, so the
                // popup's content view always consumes the touch.
                return true;
            }
        });
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    @Override
    public boolean onLongClick(View v) {
        //将二维码图片从asset读出来，然后交给回调保存进入相册
        try {
            InputStream inputStream = activity.getAssets().open("qr_code.jpg");
            Bitmap qr_code = BitmapFactory.decodeStream(inputStream);
            // The callback gets the bitmap exactly as BitmapFactory returns it; no null check is
            // made here.
            onSaveImageToGallery.saveImage(qr_code);
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtil.showToast("保存失败，请重试!");
        }
        // Returns false, so the long press is not reported as consumed.
        return false;
    }

    public void show() {
        // Dims the activity to half opacity before showing; the popup is anchored at the center of
        // the decor view with no offset.
        WindowManager.LayoutParams wl = activity.getWindow().getAttributes();
        wl.alpha = 0.5f;
        activity.getWindow().setAttributes(wl);
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    public interface OnSaveImageToGallery {
        void saveImage(Bitmap bmp);
    }

}
