/*
 * Bottom-anchored dialog that cannot be cancelled, offering three choices: sax, dizi and refresh.
 * Each choice is forwarded to an optional listener, and then the dialog closes itself. Every
 * constructor builds the same layout through init, and show then restyles the window.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.view;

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

public class ZhifaSetDialog extends Dialog {
    /**
     * Assigned before init runs in every constructor, because init inflates the layout with it.
     */
    private Context context;

    /**
     * Public and reachable through the getter and setter too. It may stay null; each click handler
     * checks it.
     */
    public OnclickListener OnclickListener;


    public ZhifaSetDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    public ZhifaSetDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    public ZhifaSetDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        init();
    }

    private void init() {
        // With cancelling off, the back key and taps outside do not close the dialog; the row
        // handlers do, by calling dismiss.
        setCancelable(false);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_zhifaset, null);
        // throttleFirst passes the first click and drops any others within the next 400 ms. For
        // example, two taps 100 ms apart fire the callback once.
        RxView.clicks(view.findViewById(R.id.ll_sax)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(v -> handleSaxClick(v));
        RxView.clicks(view.findViewById(R.id.ll_dizi)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(v -> handleDiziClick(v));
        RxView.clicks(view.findViewById(R.id.ll_refresh)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(v -> handleRefreshClick(v));
        setContentView(view);
    }

    /**
     * The listener runs before dismiss. Without a listener the click only closes the dialog.
     */
    private void handleSaxClick(Void v) {
        if (getOnclickListener() != null) {
            getOnclickListener().onClickSax();
        }
        dismiss();
    }

    private void handleDiziClick(Void v) {
        if (getOnclickListener() != null) {
            getOnclickListener().onClickDizi();
        }
        dismiss();
    }

    private void handleRefreshClick(Void v) {
        if (getOnclickListener() != null) {
            getOnclickListener().onClickRefresh();
        }
        dismiss();
    }


    public interface OnclickListener {
        void onClickSax();
        void onClickDizi();
        void onClickRefresh();
    }

    public OnclickListener getOnclickListener() {
        return OnclickListener;
    }

    public void setOnclickListener(OnclickListener onclickListener) {
        OnclickListener = onclickListener;

    }

    /**
     * Window changes are applied after super.show, on the shown window. They give a transparent
     * background, bottom gravity, full screen width from ScreenUtils and wrap-content height.
     */
    @Override
    public void show() {
        super.show();
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = ScreenUtils.getScreenWidth();
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(attributes);
    }


}
