/*
 * A bottom sheet dialog with one action row and a close row. The action row shows the delete label
 * by default, and setData() switches it to the reply label. The host sets a DeleteVideoComment
 * callback, which runs when the action row is tapped, just before the dialog dismisses. Only
 * show() applies the full-width bottom placement.
 */
package com.evratix.thinksnsplus.modules.personal_center.view;

import android.app.Dialog;
import android.content.Context;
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

public class DeteleVideoCommentDialog extends Dialog {
    private Context context;
    private TextView tvClose;
    private TextView tv_delete;
    private TextView tv_huifu;
    private View divider;

    public DeleteVideoComment getDeleteVideoComment() {
        return DeleteVideoComment;
    }

    public void setDeleteVideoComment(DeleteVideoComment deleteVideoComment) {
        DeleteVideoComment = deleteVideoComment;
    }

    /**
     * Callback run by the action row. It may stay null, and then a tap only dismisses the dialog.
     */
    public DeleteVideoComment DeleteVideoComment;
    public interface DeleteVideoComment {
        void deleteComment();
    }

    public DeteleVideoCommentDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    public DeteleVideoCommentDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    public DeteleVideoCommentDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        init();
    }

    /**
     * Every constructor runs this, so the views exist before any setter is called. The layout's
     * separate delete row and its divider are hidden, which leaves tv_huifu as the only action
     * button.
     */
    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_qpq_detila, null);
        tvClose = view.findViewById(R.id.tvClose);
        tv_huifu = view.findViewById(R.id.tv_huifu);
        tv_delete = view.findViewById(com.jalsaren.mp.R.id.tv_delete);
        tv_huifu.setText("删除评论");
        divider = view.findViewById(R.id.v2);
        tv_delete.setVisibility(View.GONE);
        divider.setVisibility(View.GONE);
        setContentView(view);
        initListener();
    }



    private void initListener() {

        // throttleFirst lets only the first click in each 400 ms window through, so a double tap
        // closes or acts once.
        RxView.clicks(tvClose)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> closeDialog(aVoid));


        RxView.clicks(tv_huifu)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onDeleteClicked(aVoid));
    }

    private void onDeleteClicked(Void aVoid) {
        if (getDeleteVideoComment()!=null){
            getDeleteVideoComment().deleteComment();
        }

        dismiss();
    }

    private void closeDialog(Void aVoid) {
        dismiss();
    }

    @Override
    public void show() {
        // The window attributes are changed after super.show() to give a transparent panel as wide
        // as the screen, anchored to the bottom and as tall as its content.
        super.show();
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ScreenUtils.getScreenWidth();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }

    /**
     * Call this before show(). Only the label changes, and the same callback still runs on tap.
     */
    public void setData() {
        tv_huifu.setText("回复评论");
    }
}
