/*
 * Bottom-anchored dialog that shows a price and lets the user pick payment type 1 or 2 by tapping
 * one of two icons, then reports the pick to an onClickListner. An icon tap updates payType and
 * swaps the selected and unselected images. Confirm passes payType to sureClick and closes; cancel
 * calls cancelClick and closes. The back key and outside touches cannot close it.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;

import java.util.concurrent.TimeUnit;

public class PayDialog extends Dialog {

    private TextView tv_price;
    private ImageView iv_wachet;
    private ImageView iv_zfb;

    private Context context;
    /**
     * Starts at 1, so confirming without touching either icon reports type 1.
     */
    private int payType = 1;// 1 微信支付 2 支付宝支付

    public interface onClickListner{
        void sureClick(int payType);
        void cancelClick();
    }
    public onClickListner onClickListner;

    public PayDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    public PayDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    public PayDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        init();
    }
    private void init() {
        setCancelable(false);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_pay, null);
        tv_price = view.findViewById(R.id.tv_price);
        iv_wachet = view.findViewById(R.id.iv_wachet);
        iv_zfb= view.findViewById(R.id.iv_zfb);

        // Each icon handler marks itself selected and the other unselected, so the images follow
        // the last tap; these taps are not throttled, and repeating one just reassigns the same
        // value.
        iv_wachet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = 1;
                iv_wachet.setImageResource(R.mipmap.login_seleced);
                iv_zfb.setImageResource(R.mipmap.login_unselect);
            }
        });

        iv_zfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = 2;
                iv_zfb.setImageResource(R.mipmap.login_seleced);
                iv_wachet.setImageResource(R.mipmap.login_unselect);
            }
        });
        // Both buttons drop taps within 400 ms of an accepted one, so a double tap reaches the
        // listener once.
        RxView.clicks(view.findViewById(R.id.tv_cancel))
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onCancelClick(aVoid));

        RxView.clicks(view.findViewById(R.id.tv_sure))
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onSureClick(aVoid));
        setContentView(view);
    }
    /**
     * The listener is told before dismiss; with no listener the dialog just closes.
     */
    private void onCancelClick(Void aVoid) {
        if (getOnClickListner() != null){
            getOnClickListner().cancelClick();
        }
        dismiss();
    }

    private void onSureClick(Void aVoid) {
        if (getOnClickListner() != null){
            getOnClickListner().sureClick(payType);
        }
        dismiss();
    }

    public void setPayPrice(String payPrice){
        if (tv_price != null){
            // Puts the ￥ sign in front of the text as given, so "12.50" becomes "￥12.50"; no
            // number formatting is applied.
            tv_price.setText("￥"+payPrice);
        }
    }


    @Override
    public void show() {
        super.show();
        // Same bottom-sheet window setup as EditAddressDialog, also applied after super.show().
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ScreenUtils.getScreenWidth();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);

    }

    public PayDialog.onClickListner getOnClickListner() {
        return onClickListner;
    }

    public void setOnClickListner(PayDialog.onClickListner onClickListner) {
        this.onClickListner = onClickListner;
    }
}
