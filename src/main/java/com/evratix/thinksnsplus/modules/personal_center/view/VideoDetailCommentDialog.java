/*
 * A keyboard-first input dialog. It reuses the video comments layout but hides its list, header
 * and right-hand icons, leaving only the text field and a send button. On send, the trimmed text
 * goes to a VideoDetailCommentListiner set by the host, and then the field is cleared and the
 * dialog dismissed. The dialog itself posts nothing.
 */
package com.evratix.thinksnsplus.modules.personal_center.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;

import java.util.concurrent.TimeUnit;

public class VideoDetailCommentDialog extends Dialog {
    private Context context;
    private LinearLayout ll;
    private LinearLayout ll_top;
    private LinearLayout ll_right;
    private EditText et_sendmessage;
    private TextView tv_sent;

    public VideoDetailCommentListiner getVideoDetailCommentListiner() {
        return VideoDetailCommentListiner;
    }

    public void setVideoDetailCommentListiner(VideoDetailCommentListiner videoDetailCommentListiner) {
        VideoDetailCommentListiner = videoDetailCommentListiner;
    }

    /**
     * Receives the trimmed, non-blank text. If it is null, a send only clears the field and closes
     * the dialog.
     */
    public VideoDetailCommentListiner VideoDetailCommentListiner;

    public interface VideoDetailCommentListiner {
        void sentComment(String string);
    }

    public VideoDetailCommentDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    public VideoDetailCommentDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    public VideoDetailCommentDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_video_comments, null);
        ll = view.findViewById(R.id.ll);
        ll_top = view.findViewById(R.id.ll_top);
        ll_right = view.findViewById(R.id.ll_right);
        et_sendmessage = view.findViewById(R.id.et_sendmessage);
        // The field takes focus and the window asks for the soft keyboard to be visible, so typing
        // can start as soon as the dialog opens. getWindow() already returns the window once a
        // Dialog is constructed, so this can run before setContentView.
        et_sendmessage.setFocusable(true);
        et_sendmessage.setFocusableInTouchMode(true);
        et_sendmessage.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        ll.setVisibility(View.GONE);
        ll_top.setVisibility(View.GONE);
        ll_right.setVisibility(View.GONE);
        tv_sent = view.findViewById(R.id.btn_send);
        // The send button is forced visible here because this dialog installs no text watcher to
        // show it.
        tv_sent.setVisibility(View.VISIBLE);
        setContentView(view);
        initListener();
    }

    private void initListener() {
        RxView.clicks(tv_sent)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onSendClicked(aVoid));
    }

    private void onSendClicked(Void aVoid) {
        // Blank or whitespace-only input is ignored, and the dialog stays open.
        if (TextUtils.isEmpty(et_sendmessage.getText().toString().trim())){
            return;
        }
        // 收起软键盘
        InputMethodManager imm = (InputMethodManager) et_sendmessage.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(et_sendmessage.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        if (getVideoDetailCommentListiner()!=null){
            getVideoDetailCommentListiner().sentComment(et_sendmessage.getText().toString().trim());
        }

        // The field is cleared and the dialog closed whether or not a listener was set.
        et_sendmessage.setText("");
        dismiss();
    }

    @Override
    public void show() {
        // The window attributes are applied after super.show(): a transparent background, full
        // screen width, content height and bottom gravity.
        super.show();
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ScreenUtils.getScreenWidth();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }

}
