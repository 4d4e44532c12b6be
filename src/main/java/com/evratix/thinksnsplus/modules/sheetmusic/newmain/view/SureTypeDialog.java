/*
 * A confirmation dialog with a message and two buttons, built from a layout by every constructor
 * through init. Clicks on each button are throttled, passed to whichever listeners are set, and
 * then dismiss the dialog. show() makes the window transparent, centers it and sets its width from
 * the screen width.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newmain.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;

import java.util.concurrent.TimeUnit;

public class SureTypeDialog extends Dialog {
    private Context context;
    private TextView tv, tv_sure, tv_cancel;
    /**
     * The two listener types are separate: sure notifies both if both are set, while cancel
     * notifies only onListener.
     */
    public onClickListner onClickListner;
    public onListener onListener;


    public SureTypeDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    public SureTypeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    public SureTypeDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        init();
    }

    /**
     * Only onListener gets the cancel callback, because onClickListner has no cancel method; the
     * dialog closes whether or not a listener is set.
     */
    private void onCancelClick(Void v) {
        if (getOnListener() != null) {
            getOnListener().cancel();
        }
        dismiss();
    }

    /**
     * When both listeners are set, onClickListner runs first and onListener second. dismiss
     * follows even if neither is set.
     */
    private void onSureClick(Void v) {
        if (getOnClickListner() != null) {
            getOnClickListner().sureClick();
        }

        if (getOnListener() != null) {
            getOnListener().sureClick();
        }
        dismiss();
    }

    private void init() {
        // Back press and outside touches do not close the dialog, so only the two buttons dismiss
        // it.
        setCancelable(false);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_sure_type, null);
        tv = view.findViewById(R.id.tv);
        tv_sure = view.findViewById(R.id.tv_sure);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        // throttleFirst passes the first click and drops any further clicks in the next 400 ms, so
        // a double tap fires the callback once.
        RxView.clicks(tv_cancel).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(v -> onCancelClick(v));
        RxView.clicks(tv_sure).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(v -> onSureClick(v));
        setContentView(view);
    }

    public com.evratix.thinksnsplus.modules.sheetmusic.newmain.view.SureTypeDialog.onClickListner getOnClickListner() {
        return onClickListner;
    }

    public com.evratix.thinksnsplus.modules.sheetmusic.newmain.view.SureTypeDialog.onListener getOnListener() {
        return onListener;
    }

    public void setOnClickListner(com.evratix.thinksnsplus.modules.sheetmusic.newmain.view.SureTypeDialog.onClickListner onClickListner) {
        this.onClickListner = onClickListner;
    }

    public void setOnListener(com.evratix.thinksnsplus.modules.sheetmusic.newmain.view.SureTypeDialog.onListener onListener) {
        this.onListener = onListener;
    }

    public void setSureAndCancel(String sure, String cancel) {
        // Only tv_cancel is null-checked before both buttons are written. Both views come from the
        // same inflate in init.
        if (tv_cancel != null) {
            tv_cancel.setText(cancel);
            tv_sure.setText(sure);
        }

    }

    public void setText(String text) {
        if (tv != null) {
            tv.setText(text);
        }

    }

    @Override
    public void show() {
        super.show();
        // A ColorDrawable with color 0 is fully transparent, so only the layout's own background
        // shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // The attributes must be written back with setAttributes to take effect. On a 1080 px wide
        // screen the width becomes 800 px.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        // Width is 280 px less than ScreenUtils.getScreenWidth(). Height follows the content.
        params.width = ScreenUtils.getScreenWidth() - 280;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }


    public interface onListener {
        void sureClick();

        void cancel();
    }

    public interface onClickListner {
        void sureClick();
    }
}
