/*
 * Shows a full-width option sheet pinned to the bottom of the screen, with cancel, share, edit and
 * jubao rows inflated from dialog_kownledgedetail when any constructor runs. Tapping share, edit
 * or jubao calls the matching listener method, if a listener is set, and then dismisses the sheet;
 * tapping cancel only dismisses it. The set...State methods show or remove the edit, jubao and
 * share rows. They can be called any time after construction, because init has already looked
 * those views up.
 */
package com.evratix.thinksnsplus.modules.drarolio.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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

public class DrarolioDetailDialog extends Dialog {
    /**
     * Each constructor assigns this before calling init, because init inflates the layout through
     * it.
     */
    private Context context;
    private TextView tvEdit;
    private TextView tvJuBao;
    private TextView tv_share;
    /**
     * Receives the share, edit and jubao callbacks; it may be null, in which case those rows only
     * dismiss the sheet.
     */
    public DrarolioDetailDialogListiner DrarolioDetailDialogListiner;

    public DrarolioDetailDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    public DrarolioDetailDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    public DrarolioDetailDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_kownledgedetail, null);
        tvEdit = view.findViewById(R.id.tv_edit);
        tvJuBao = view.findViewById(R.id.tv_jubao);
        tv_share = view.findViewById( R.id.tv_share);
        // throttleFirst passes the first click and drops any others in the next 400 ms, so a
        // double tap on a row runs its handler once; the other three rows use the same rule.
        RxView.clicks(view.findViewById(R.id.tv_cancel))
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onCancelClick(aVoid));
        RxView.clicks(view.findViewById(R.id.tv_share))
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onShareClick(aVoid));
        RxView.clicks(view.findViewById(R.id.tv_edit))
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onEditClick(aVoid));
        RxView.clicks(view.findViewById(R.id.tv_jubao))
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onJubaoClick(aVoid));
        setContentView(view);
    }

    private void onCancelClick(Void aVoid) {
       dismiss();
    }

    public DrarolioDetailDialogListiner getDrarolioDetailDialogListiner() {
        return DrarolioDetailDialogListiner;
    }

    private void onShareClick(Void aVoid) {
        if(getDrarolioDetailDialogListiner() != null) {
            getDrarolioDetailDialogListiner().shareWechat();
        }
        // The sheet is dismissed whether or not a listener is set, after the callback returns.
        dismiss();
    }
    private void onEditClick(Void aVoid) {
        if(getDrarolioDetailDialogListiner() != null) {
            getDrarolioDetailDialogListiner().editDetail();
        }
        dismiss();
    }

    /**
     * GONE rather than INVISIBLE, so a hidden row leaves no empty space in the sheet; the share
     * and jubao setters follow the same rule.
     */
    public void setEditState(boolean  showEdtit ){
      if(showEdtit){
          tvEdit.setVisibility(View.VISIBLE);
      }else {
          tvEdit.setVisibility(View.GONE);
      }
    }

    public void setJubaoState(boolean  showJubao ){
        if(showJubao){
            tvJuBao.setVisibility(View.VISIBLE);
        }else {
            tvJuBao.setVisibility(View.GONE);
        }
    }

    public void setshareState(boolean  showshare ){
        if(showshare){
            tv_share.setVisibility(View.VISIBLE);
        }else {
            tv_share.setVisibility(View.GONE);
        }
    }

    private void onJubaoClick(Void aVoid) {
        if(getDrarolioDetailDialogListiner() != null) {
            getDrarolioDetailDialogListiner().jubaoDetail();
        }
        dismiss();
    }

    public void setDrarolioDetailDialogListiner(DrarolioDetailDialog.DrarolioDetailDialogListiner drarolioDetailDialogListiner) {
        DrarolioDetailDialogListiner = drarolioDetailDialogListiner;
    }

    /**
     * Callbacks for the three action rows: shareWechat for tv_share, editDetail for tv_edit and
     * jubaoDetail for tv_jubao.
     */
    public interface DrarolioDetailDialogListiner {
        void shareWechat();
        void editDetail();
        void jubaoDetail();
    }

    @Override
    public void show() {
        super.show();
        // A ColorDrawable of 0 is fully transparent, so only the inflated layout's own background
        // shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Pins the sheet to the bottom edge; the width is the screen width in pixels from
        // ScreenUtils, and the height wraps the content.
        params.gravity = Gravity.BOTTOM;
        params.width = ScreenUtils.getScreenWidth() ;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }
}
