/*
 * Bottom dialog offering four note images; tapping one reports a fixed mipmap resource id to
 * OnNotePopupLitener and dismisses. setCurrentNum highlights the image whose id matches, using the
 * same ids that onClick reports, so a caller can pass back the last choice. The cancel icon
 * dismisses through a throttled click stream. Only the constructor that takes a listener sets
 * onNotePopupLitener.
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
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;

import java.util.concurrent.TimeUnit;

public class ChooseMusicTypeDialog extends Dialog implements View.OnClickListener {

    private ImageView note1_iv;
    private ImageView note2_iv;
    private ImageView note3_iv;
    private ImageView note4_iv;

    private Context context;
    private OnNotePopupLitener onNotePopupLitener;

    /**
     * init needs context, so it is assigned before the call.
     */
    public ChooseMusicTypeDialog(@NonNull Context context, OnNotePopupLitener onNotePopupLitener) {
        super(context);
        this.context = context;
        this.onNotePopupLitener = onNotePopupLitener;
        init();
    }

    public ChooseMusicTypeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    public ChooseMusicTypeDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        init();
    }

    private void onCancelClick(Void aVoid) {
        dismiss();
    }

    /**
     * Inflates with a null parent because setContentView attaches the view; the four note images
     * share this class's onClick.
     */
    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_choose_music_type, null);
        note1_iv = view.findViewById(R.id.note1_iv);
        note2_iv = view.findViewById(R.id.note2_iv);
        note3_iv = view.findViewById(R.id.note3_iv);
        note4_iv = view.findViewById(R.id.note4_iv);
        note1_iv.setOnClickListener(this);
        note2_iv.setOnClickListener(this);
        note3_iv.setOnClickListener(this);
        note4_iv.setOnClickListener(this);
        ImageView imageView = view.findViewById(R.id.iv_cancel);
        // throttleFirst passes the first tap and drops any within 400 ms.
        RxView.clicks(imageView)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onCancelClick(aVoid));
        setContentView(view);
    }

    /**
     * Resets all four images to their plain icons first so at most one shows highlighted; an id
     * not in the switch leaves all four plain.
     */
    private void setState(int res) {
        note1_iv.setImageResource(R.mipmap.icon_note_1);
        note2_iv.setImageResource(R.mipmap.icon_note_2);
        note3_iv.setImageResource(R.mipmap.icon_note_4);
        note4_iv.setImageResource(R.mipmap.icon_note_8);
        switch (res) {
            case R.mipmap.icon_note_11:
                note1_iv.setImageResource(R.mipmap.icon_note_1_true);
                break;
            case R.mipmap.icon_note_21:
                note2_iv.setImageResource(R.mipmap.icon_note_2_true);
                break;
            case R.mipmap.icon_note_5:
                note3_iv.setImageResource(R.mipmap.icon_note_5_true);
                break;
            case R.mipmap.icon_note_81:
                note4_iv.setImageResource(R.mipmap.icon_note_8_true);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Each case sends the id that setState matches for the same image, then closes; other view
        // ids are ignored.
        switch (view.getId()) {
            case R.id.note1_iv:
                onNotePopupLitener.onNoteClick(R.mipmap.icon_note_11);
                dismiss();
                break;
            case R.id.note2_iv:
                onNotePopupLitener.onNoteClick(R.mipmap.icon_note_21);
                dismiss();
                break;
            case R.id.note3_iv:
                onNotePopupLitener.onNoteClick(R.mipmap.icon_note_5);
                dismiss();
                break;
            case R.id.note4_iv:
                onNotePopupLitener.onNoteClick(R.mipmap.icon_note_81);
                dismiss();
                break;
        }
    }

    public interface OnNotePopupLitener {
        void onNoteClick(int res);
    }

    public void setCurrentNum(int res) {
        setState(res);
    }

    @Override
    public void show() {
        // The window exists only after super.show, so its background and attributes are set
        // afterwards.
        super.show();
        // Replaces the window's default background with a transparent one.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Anchors the dialog to the screen bottom, with a height that wraps the content.
        params.gravity = Gravity.BOTTOM;
        // Width in pixels, taken as-is from ScreenUtils.getScreenWidth().
        params.width = ScreenUtils.getScreenWidth();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }
}
