/*
 * Centered two-button dialog built from the dialog_suo layout. Cancel only dismisses. Sure calls
 * the deleteSong listener when one is set, then dismisses. Clicks on each button are throttled so
 * that only the first within 400 ms is handled. show applies a transparent background and a width
 * chosen by isNewHand.
 */
package com.evratix.thinksnsplus.modules.tango.main.view;

import android.app.Dialog;
import android.content.Context;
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

public class SuoDialog extends Dialog {


    private Context context;
    /**
     * Read only in show, so it must be set before show() to change the width.
     */
    public boolean isNewHand = false;

    public SuoDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        init();

    }

    public SuoDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        init();

    }

    public SuoDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }


    private void onCancelClick(Void aVoid) {
        dismiss();
    }

    private void onSureClick(Void aVoid) {

        if (getDeleteSongListiner() != null) {
            getDeleteSongListiner().deleteSong();
        }
        // Dismissal happens after the callback, so deleteSong runs while the dialog is still
        // showing.
        dismiss();
    }

    private void init() {

        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_suo, null);
        // throttleFirst lets the first click through and drops any further clicks in the next 400
        // ms, so a double tap cannot cancel or delete twice.
        RxView.clicks(dialogView.findViewById(R.id.tv_cancel)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(this::onCancelClick);
        RxView.clicks(dialogView.findViewById(R.id.tv_sure)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(this::onSureClick);
        setContentView(dialogView);

    }

    public interface DeleteSongListiner {
        void deleteSong();
    }

    public DeleteSongListiner DeleteSongListiner;

    public DeleteSongListiner getDeleteSongListiner() {
        return DeleteSongListiner;
    }

    public void setDeleteSongListiner(DeleteSongListiner deleteSongListiner) {
        DeleteSongListiner = deleteSongListiner;
    }

    public void setNewHand(boolean newHand) {
        isNewHand = newHand;
    }

    @Override
    public void show() {
        super.show();
        // The window changes come after super.show(), and setAttributes pushes them to the window
        // already on screen.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams windowManager = getWindow().getAttributes();
        windowManager.gravity = Gravity.CENTER;
        if (isNewHand){
            // Example: a 1080 px screen gives -420, which falls back to WRAP_CONTENT; a 2000 px
            // screen gives 500 px.
            int width = ScreenUtils.getScreenWidth() - 1500;
            windowManager.width = width > 0 ? width : WindowManager.LayoutParams.WRAP_CONTENT;
        }else {
            // The default width is the screen width minus 280 px, for example 1080 becomes 800.
            // Unlike the branch above, there is no fallback for small results.
            windowManager.width = ScreenUtils.getScreenWidth() - 280;
        }

        windowManager.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(windowManager);
    }
}
