/*
 * Shows a centered confirmation dialog that reuses the delete-song layout but sets its title and
 * hint to ask for the floating-window permission needed by the listening preview. Confirming runs
 * the registered DeleteSongListiner, if any, and then dismisses. Cancelling only dismisses. The
 * dialog cannot be closed with the back key or an outside tap, so one of the two buttons must be
 * pressed.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;

import java.util.concurrent.TimeUnit;

public class XFCPessionDialog extends Dialog {
    private Context context;

    public XFCPessionDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    public XFCPessionDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }
    public DeleteSongListiner getDeleteSongListiner() {
        return DeleteSongListiner;
    }

    public void setDeleteSongListiner(DeleteSongListiner deleteSongListiner) {
        DeleteSongListiner = deleteSongListiner;
    }

    public XFCPessionDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        init();
    }

    private void init() {
        // With this turned off, the back key and outside taps do not close the dialog, so only the
        // two buttons end it.
        setCancelable(false);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_delete_song, null);
        TextView tv = contentView.findViewById(R.id.tv);
        TextView tv_hint = contentView.findViewById(R.id.tv_hint);
        tv.setText("悬浮窗权限");
        tv_hint.setText("试听功能需要开启悬浮窗权限");
        RxView.clicks(contentView.findViewById(R.id.tv_cancel)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(this::onCancelClicked);
        RxView.clicks(contentView.findViewById(R.id.tv_sure)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(this::onSureClicked);

        setContentView(contentView);
    }
    private void onCancelClicked(Void aVoid) {
        dismiss();
    }

    /**
     * Public and named like its type. onSureClicked reads it through the getter, so assigning the
     * field directly also works.
     */
    public DeleteSongListiner DeleteSongListiner;


    /**
     * The listener runs before dismiss. With no listener set, confirming just closes the dialog.
     */
    private void onSureClicked(Void aVoid) {
        if (getDeleteSongListiner() != null) {
            getDeleteSongListiner().deleteSong();
        }
        dismiss();
    }
    public interface DeleteSongListiner {
        void deleteSong();
    }

    public void show() {
        super.show();

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        // The width is the screen width minus 280 pixels, e.g. 800 px on a 1080 px wide screen. It
        // is centered, so the margin is 140 px on each side.
        layoutParams.width = ScreenUtils.getScreenWidth() - 280;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
    }
}
