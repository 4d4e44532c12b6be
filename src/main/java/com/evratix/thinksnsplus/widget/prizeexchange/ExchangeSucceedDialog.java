/*
 * Shows a centred success dialog after a prize exchange, with a button that opens the exchange
 * record screen and a close icon. Each constructor stores the context and then calls init. init
 * inflates the layout, wires both clicks through a 400 ms throttle and sets the content view. show
 * then resizes the window. The record button casts the stored context to Activity, so the dialog
 * must be created with an Activity context.
 */
package com.evratix.thinksnsplus.widget.prizeexchange;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.memberPoints.myPrize.prizeexchange.exchangerecord.ExchangeRecordActivity;

import java.util.concurrent.TimeUnit;

public class ExchangeSucceedDialog extends Dialog {

    /**
     * Kept for inflating the layout and for launching the record screen; it is set before init
     * runs, because init reads it.
     */
    private Context context;
    public ExchangeSucceedDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    public ExchangeSucceedDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    public ExchangeSucceedDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        init();
    }

    /**
     * Opens the record list first and then dismisses this dialog. The cast throws
     * ClassCastException unless the constructor was given an Activity.
     */
    private void onRecordClick(Void unused) {
        ExchangeRecordActivity.startActivitys((Activity) context);
        dismiss();
    }
    private void onCloseClick(Void unused){
        dismiss();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_prize_exchange_succeed, null);
        TextView tvGo = view.findViewById(R.id.tv_go);
        // throttleFirst passes only the first click in each 400 ms window, so a double tap within
        // that time launches the record screen once.
        RxView.clicks(tvGo).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(this::onRecordClick);
        ImageView imView = view.findViewById(R.id.iv_close);
        RxView.clicks(imView).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(this::onCloseClick);

        setContentView(view);
    }

    @Override
    public void show() {
        // Runs after super.show(). The transparent background leaves only the layout's own
        // drawables visible. The width is 90 px less than ScreenUtils.getScreenWidth(), and the height follows
        // the content.
        super.show();
        // Called after super.show(), once the window exists.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ScreenUtils.getScreenWidth() - 90;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The edited attributes take effect only when written back here. For example, on a 1080 px
        // wide screen the dialog is 990 px wide.
        getWindow().setAttributes(lp);
    }
}
