package com.evratix.thinksnsplus.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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

/**
 * @describe 我的保险-保险状态 dialog
 */

public class MineBXStateDialog extends Dialog {
    private Context context;

    /**
     * @param context A reference to the current context.
     */
    public MineBXStateDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    /**
     * @param context A reference to the current context.
     * @param themeResId  resourceId used for the theme
     */
    public MineBXStateDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    /**
     * @param context A reference to the current context.
     * @param cancelable whether the dialog is cancelable
     * @param cancelListener cancelListener
     */
    public MineBXStateDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        init();
    }

    private void dismissDialog(Void click) {
        dismiss();
    }

    private void init() {
        // Back press and outside touches do not close it; in this class only the tv_sure button
        // dismisses it.
        setCancelable(false);
        View popView = LayoutInflater.from(context).inflate(R.layout.dialog_mine_bxstate, null);
        // throttleFirst keeps the first click in each 400 ms window, so rapid taps dismiss only
        // once.
        RxView.clicks(popView.findViewById(R.id.tv_sure)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(click
                -> dismissDialog(click));
        setContentView(popView);
    }

    @Override
    public void show() {
        // The window is adjusted after super.show(), so these values replace the layout used while
        // showing.
        super.show();

        // 透明背景
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = getWindow().getAttributes();// 获取对话框当前的参数值
        lp.gravity = Gravity.CENTER;
        // Width in pixels is the value from ScreenUtils.getScreenWidth() minus 280, e.g. 1080 gives 800.
        lp.width = ScreenUtils.getScreenWidth() - 280;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
    }

}
