/*
 * Builds a centered dialog from the dialog_exchangerecord layout whose cancel view dismisses it.
 * Every constructor stores the context and then runs init, so the content view and click handling
 * exist before show. show then resizes the window each time the dialog is shown.
 */
package com.evratix.thinksnsplus.modules.memberPoints.myPrize.dialog;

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

public class ExchangeRecordDialog extends Dialog {
    private Context context;

    public ExchangeRecordDialog(@NonNull Context context) {
        super(context);
        this.context=context;
        init();
    }
    public ExchangeRecordDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context=context;
        init();
    }
    public ExchangeRecordDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context=context;
        init();
    }
    /**
     * Inflates with a null parent, so the root layout's own layout params are not applied; show
     * sets the window size instead. Clicks on tv_cancel pass through throttleFirst, so several
     * taps within 400 ms produce a single dismiss.
     */
    private void init(){
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_exchangerecord,null);
        RxView.clicks(view.findViewById(R.id.tv_cancel)).
                throttleFirst(400, TimeUnit.MILLISECONDS).
                subscribe(this::onCancelClicked);

        setContentView(view);

    }

    private void onCancelClicked(Void aVoid) {
        dismiss();
    }

    @Override
    public void show() {
        // The window attributes are set after super.show(), so they override the ones the theme
        // gave. The transparent background leaves only the inflated layout visible.
        super.show();

        //设置窗口的大小及透明度
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;//这里设置靠那边。
        // The width is ScreenUtils.getScreenWidth() minus 280 pixels; for example, 1080 gives 800.
        params.width =  ScreenUtils.getScreenWidth()-280;//设置宽度
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;//高度让它自动适应。
        getWindow().setAttributes(params);
    }
}
