/*
 * Shows a confirmation dialog that asks whether to add something to a named playlist, with the
 * name filled in by setData. The confirm button calls the optional listener's sureAdd and the
 * cancel button calls its cancel, and both then dismiss the dialog. The dialog is not cancelable,
 * so only these two buttons close it. show() centres the window and sizes it after the dialog is
 * shown.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view;

import android.app.Dialog;
import android.content.Context;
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

public class AddMusicToSongDialog extends Dialog {
    private Context context;
    /**
     * Public, and also reachable through the getter and setter. It may be null, and then both
     * buttons only dismiss the dialog.
     */
    public AddMusicToSongListiner AddSongListiner;
    private TextView tv;
    public AddMusicToSongDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    public AddMusicToSongDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    public AddMusicToSongDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        init();
    }

    /**
     * Every constructor calls this right after super, so tv and the click subscriptions exist
     * before setData or show can be used.
     */
    private void init()
    {
        setCancelable(false);
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_addmusictosong, null);
        tv=layout.findViewById(R.id.tv);
        // throttleFirst lets only the first click in each 400 ms window through, so a quick double
        // tap calls the listener once.
        RxView.clicks(layout.findViewById(R.id.tv_cancel))
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe((v) -> onCancelClicked(v));
        RxView.clicks(layout.findViewById(R.id.tv_sure))
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe((v) -> onSureClicked(v));

        setContentView(layout);
    }

    private void onCancelClicked(Void v){
        if (getAddSongListiner()!=null)
        {
            getAddSongListiner().cancel();
        }
        dismiss();
    }

    private void onSureClicked(Void v){
        if (getAddSongListiner()!=null)
        {
            getAddSongListiner().sureAdd();
        }
        dismiss();
    }

    @Override
    public void show() {
        super.show();
        // The window settings are applied after super.show(). The transparent background replaces
        // the default dialog frame, so only the inflated layout is drawn.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        // Width is the screen width in pixels minus 280. For example, a 1080 px wide screen gives
        // an 800 px dialog.
        params.width = ScreenUtils.getScreenWidth()-280;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }

    public interface AddMusicToSongListiner
    {
        void sureAdd();
        void cancel();
    }

    public AddMusicToSongListiner getAddSongListiner() {
        return AddSongListiner;
    }

    public void setAddSongListiner(AddMusicToSongListiner addSongListiner) {
        AddSongListiner = addSongListiner;
    }

    public void setData(String songName)
    {
        tv.setText("是否添加到该歌单("+songName+")？");
    }
}
