/*
 * Centered confirm dialog with cancel and confirm buttons; confirm calls
 * DeleteSongListiner.deleteSong when one is set and then dismisses, while cancel only dismisses.
 * Both buttons use 400 ms throttled click streams, so a quick double tap acts once. show() sizes
 * the window after it exists.
 */
package com.evratix.thinksnsplus.modules.evdenex.qupuedit.view;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;

import java.util.concurrent.TimeUnit;

public class DeleteSongDialog extends Dialog {

    private Context context;

    public DeleteSongDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    public DeleteSongDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    public DeleteSongDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        init();
    }

    private void onCancelClick(Void aVoid) {
        dismiss();
    }

    /**
     * Runs the listener before closing; without a listener the dialog just closes.
     */
    private void onSureClick(Void aVoid) {
        if (getDeleteSongListiner() != null) {
            getDeleteSongListiner().deleteSong();
        }
        dismiss();
    }

    private void init() {
        // Back presses and outside taps do not close it, so only the two buttons end the dialog.
        setCancelable(false);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_delete_song, null);
        View cancel = view.findViewById(R.id.tv_cancel);
        RxView.clicks(cancel).throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onCancelClick(aVoid));
        View sure = view.findViewById(R.id.tv_sure);
        RxView.clicks(sure).throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onSureClick(aVoid));
        setContentView(view);
    }


    @Override
    public void show() {
        // Window attributes are set after super.show, once the window exists.
        super.show();
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Centers the dialog, with a height that wraps the content.
        params.gravity = Gravity.CENTER;
        // Pixels: 280 less than ScreenUtils.getScreenWidth() returns, e.g. 1080 gives 800.
        params.width = ScreenUtils.getScreenWidth() - 280;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }

    /**
     * Public field with the same name as its type; the setter and getter below read and write it.
     */
    public DeleteSongListiner DeleteSongListiner;

    public void setDeleteSongListiner(DeleteSongListiner deleteSongListiner) {
        DeleteSongListiner = deleteSongListiner;
    }

    public DeleteSongListiner getDeleteSongListiner() {
        return DeleteSongListiner;
    }

    public interface DeleteSongListiner {
        void deleteSong();
    }
}
