/*
 * Collects the name for a new playlist in a dialog that is not cancelable. On confirm the trimmed
 * text is checked: empty input or either of two reserved names shows a toast and keeps the dialog
 * open. Otherwise the name goes to the listener's addOnSucess, the field is cleared and the dialog
 * is dismissed. Cancel only dismisses, so any typed text stays for the next show of the same
 * instance.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;

import java.util.concurrent.TimeUnit;

public class AddSongDialog extends Dialog {
    private Context context;
    public AddSongListiner AddSongListiner;
    private TextView tv;
    public AddSongDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    public AddSongDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    public AddSongDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        init();
    }

    private void init()
    {
        setCancelable(false);
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_add_song, null);

        // Kept as a local variable and captured by the confirm lambda instead of being stored in a
        // field.
        EditText et_name=layout.findViewById(R.id.et_name);
        tv=layout.findViewById(R.id.tv);
        RxView.clicks(layout.findViewById(R.id.tv_cancel))
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe((v) -> onCancelClicked(v));
        // Throttled to one click per 400 ms, so a double tap cannot submit the same name twice.
        RxView.clicks(layout.findViewById(R.id.tv_sure))
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe((v) -> submitSongName(et_name,v));
        setContentView(layout);
    }

    private void onCancelClicked(Void v){
        dismiss();
    }

    private void submitSongName(EditText et_name,Void v){
        // The check uses trimmed text, so whitespace-only input such as "   " counts as empty.
        if (TextUtils.isEmpty(et_name.getText().toString().trim())){
            ToastUtils.showToast(context,"请输入歌单名称");
            return;
        }
        // Compared after trimming, so surrounding spaces cannot get a reserved name past this
        // check.
        if (et_name.getText().toString().trim().equals("最近播放")||et_name.getText().toString().trim().equals("默认收藏"))
        {
            ToastUtils.showToast(context,"不可以创建这个歌单");
            return;
        }
        // With no listener set, a valid name is still cleared and the dialog dismissed, but the
        // name goes nowhere.
        if (getAddSongListiner()!=null)
        {
            getAddSongListiner().addOnSucess(et_name.getText().toString().trim());
        }
        // The field is cleared only on success; after a failed check the text stays so the user
        // can correct it.
        et_name.setText("");
        dismiss();
    }

    @Override
    public void show() {
        super.show();
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = ScreenUtils.getScreenWidth()-280;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }

    public interface AddSongListiner
    {
        void addOnSucess(String name);
    }

    public AddSongListiner getAddSongListiner() {
        return AddSongListiner;
    }

    public void setAddSongListiner(AddSongListiner addSongListiner) {
        AddSongListiner = addSongListiner;
    }

    /**
     * Gives callers the label set in init, so they can change its text.
     */
    public TextView getTv() {
        return tv;
    }
}
