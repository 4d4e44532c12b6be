/*
 * Shows a non-cancelable confirmation dialog from R.layout.dialog_tixian whose two buttons either
 * dismiss it or open VerificationActivity. Every constructor stores the context and runs init, so
 * the content is the same whatever theme or cancel listener is passed. On confirm the optional
 * DeleteSongListiner is notified before the dialog closes, and show() centres the window and fixes
 * its width.
 */
package com.evratix.thinksnsplus.modules.tango.mine.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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
import com.evratix.thinksnsplus.modules.tango.mine.verification.VerificationActivity;

import java.util.concurrent.TimeUnit;

public class TiXianDialog extends Dialog {
    private Context context;
    public TiXianDialog(@NonNull Context context) {
        super(context);
        this.context = context;

        init();
    }

    public TiXianDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    public TiXianDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        init();
    }
    private void onCancelClicked(Void v) {
        dismiss();
    }
    private void onConfirmClicked(Void v) {
        // The stored context is cast to Activity, so the dialog must be created with an Activity
        // context or confirming throws ClassCastException.
        VerificationActivity.startActivitys((Activity) context);
        // With no listener set, confirming only opens the activity and dismisses.
        if(getDeleteSongListiner()!=null){
            getDeleteSongListiner().deleteSong();
        }
        dismiss();
    }

    private void init() {
        // Back presses and outside taps cannot dismiss it, so the two buttons are the way out.
        this.setCancelable(false);
        View view= LayoutInflater.from(context).inflate(R.layout.dialog_tixian,null);

        // Each button passes its first tap and drops further taps for the next 400 ms, so a quick
        // double tap on confirm opens VerificationActivity once.
        RxView.clicks(view.findViewById(R.id.tv_cancel)).throttleFirst(400L, TimeUnit.MILLISECONDS).subscribe(v -> onCancelClicked(v));
        RxView.clicks(view.findViewById(R.id.tv_sure)).throttleFirst(400L, TimeUnit.MILLISECONDS).subscribe(v -> onConfirmClicked(v));
        setContentView(view);
    }

    public DeleteSongListiner getDeleteSongListiner() {
        return DeleteSongListiner;
    }

    public void setDeleteSongListiner(DeleteSongListiner deleteSongListiner) {
        DeleteSongListiner = deleteSongListiner;
    }

    /**
     * Public callback field, also reachable through the getter and setter; null means confirm
     * skips the callback.
     */
    public DeleteSongListiner DeleteSongListiner;


    @Override
    public void show() {
        super.show();
        getWindow().setBackgroundDrawable(new ColorDrawable( 0 ));
        WindowManager.LayoutParams params =getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        // The width is 280 px less than ScreenUtils.getScreenWidth(), a wider margin than ShuoMingDailog's 200
        // px.
        params.width = ScreenUtils.getScreenWidth()-280;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }
    public interface DeleteSongListiner{

        void deleteSong();
    }
}
