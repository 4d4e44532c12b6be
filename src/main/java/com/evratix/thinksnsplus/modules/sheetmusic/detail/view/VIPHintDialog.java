/*
 * A non-cancelable dialog that inflates a hint layout with a go button and a close icon, and hands
 * each tap to an optional OnClickListiner before dismissing itself. Every constructor runs init(),
 * so the content view and the throttled click subscriptions exist before show() is called. show()
 * then makes the window background transparent and centres the window, setting its attributes
 * after super.show(). With no listener set, either tap just dismisses the dialog.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.detail.view;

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
import com.evratix.thinksnsplus.R;

import java.util.concurrent.TimeUnit;

public class VIPHintDialog  extends Dialog {

    private Context context;

    private OnClickListiner OnClickListiner;


    public VIPHintDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    public VIPHintDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    public VIPHintDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        init();
    }

    /**
     * Go button handler: calls skipVip() on the listener when one is set, then dismisses
     * unconditionally, so every accepted tap closes the dialog.
     */
    private void onSkipVipClick(Void v) {
        if (getOnClickListiner() != null) {
            getOnClickListiner().skipVip();
        }
        dismiss();
    }

    /**
     * Close icon handler: same pattern but calls onClick(), so the listener tells the two taps
     * apart by which method fires.
     */
    private void onCloseClick(Void v) {
        if (getOnClickListiner() != null) {
            getOnClickListiner().onClick();
        }
        dismiss();
    }

    private void init() {
        // Back press and outside touches cannot close the dialog, which leaves the two views as
        // the only way out.
        setCancelable(false);
        View v = LayoutInflater.from(context).inflate(R.layout.dialog__vip_hint, null);
        // throttleFirst keeps only the first click in each 400 ms window, so a quick double tap
        // cannot reach the listener twice before dismiss takes effect.
        RxView.clicks(v.findViewById(R.id.tv_go)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(p -> onSkipVipClick(p));
        RxView.clicks(v.findViewById(R.id.iv_close)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(p -> onCloseClick(p));
        setContentView(v);
    }


    public com.evratix.thinksnsplus.modules.sheetmusic.detail.view.VIPHintDialog.OnClickListiner getOnClickListiner() {
        return OnClickListiner;
    }

    public void setOnClickListiner(com.evratix.thinksnsplus.modules.sheetmusic.detail.view.VIPHintDialog.OnClickListiner OnClickListiner) {
        this.OnClickListiner = OnClickListiner;
    }

    /**
     * onClick is fired by the close icon and skipVip by the go button.
     */
    public interface OnClickListiner {
        void onClick();

        void skipVip();
    }


    @Override
    public void show() {
        super.show();
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.gravity = Gravity.CENTER;
        // Width is 280 pixels less than ScreenUtils.getScreenWidth(), centred, with height following the
        // content.
        wl.width = ScreenUtils.getScreenWidth() - 280;
        wl.height =  WindowManager.LayoutParams.WRAP_CONTENT;// 自适应高度
        getWindow().setAttributes(wl);
    }
}
