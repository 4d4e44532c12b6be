/*
 * Shows a centred confirmation dialog with a close button and a confirm button, inflated from
 * dialog_setting. Confirm calls the optional DeleteListiner's sureDelete and then dismisses, while
 * close only dismisses. Clicks on each button are throttled to one per 400 ms, so a quick double
 * tap acts once.
 */
package com.evratix.thinksnsplus.modules.home.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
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

public class StartGpsSettingDialog extends Dialog {
    private TextView tvClose;
    private TextView tvSure;
    private Context context;
    /**
     * Optional: onSureClicked checks it for null, so the dialog also works without a listener.
     */
    public DeleteListiner DeleteListiner;

    public StartGpsSettingDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        // Every constructor runs init, so the views and click handlers exist whatever theme or
        // cancel options are passed.
        init();
    }

    public StartGpsSettingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    public StartGpsSettingDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        init();
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_setting, null);
        tvClose =  view.findViewById(R.id.tv_close);
        tvSure =  view.findViewById(R.id.tv_sure);
        setContentView(view);
        initListener();
    }

    private void initListener() {
        // throttleFirst lets the first click through and drops further clicks for the next 400 ms.
        RxView.clicks(tvClose)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> dismissOnClose(aVoid));
        RxView.clicks(tvSure)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onSureClicked(aVoid));
    }

    private void dismissOnClose(Void aVoid){
        dismiss();
    }

    private void onSureClicked(Void sureClicked){
        // The listener runs before dismiss, so it is called while the dialog is still open.
        if(getDeleteListiner() != null)getDeleteListiner().sureDelete();
        dismiss();
    }

    public StartGpsSettingDialog.DeleteListiner getDeleteListiner() {
        return DeleteListiner;
    }

    public void setDeleteListiner(StartGpsSettingDialog.DeleteListiner deleteListiner) {
        DeleteListiner = deleteListiner;
    }

    @Override
    public void show() {
        // The window is changed after super.show, so these settings apply to the window that is
        // now shown, with the default background replaced by a transparent one.
        super.show();
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.CENTER;
        // Width is the screen width minus 280 px: 1080 gives 800 px, leaving 140 px on each side.
        attributes.width = ScreenUtils.getScreenWidth() - 280;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(attributes);
    }

    public interface DeleteListiner{
        void sureDelete();
    }
}
