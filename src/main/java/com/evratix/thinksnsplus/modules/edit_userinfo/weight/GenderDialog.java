/*
 * Shows a dialog with three selectable rows (ll_nan, ll_nv, ll_bm) and a close icon. Tapping a row
 * highlights it, records 1, 2 or 3 in currentNum, calls nan, nv or bm on the registered listener
 * and dismisses the dialog. setNum reaches the same handlers by simulating a click. Every
 * constructor stores the context and then calls init, so the views and click streams exist as soon
 * as the dialog is built.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.weight;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;

import java.util.concurrent.TimeUnit;

public class GenderDialog extends Dialog {
    /**
     * Used to inflate the layout and to load the highlight drawable.
     */
    private Context context;

    private LinearLayout llnan,llnv,llbm;

    /**
     * Last selected row: -1 before any selection, then 1, 2 or 3.
     */
    private int currentNum=-1;


    /**
     * init
     */
    public GenderDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    public GenderDialog(@NonNull Context context, int themeResId) {

        super(context, themeResId);
        this.context = context;
        init();
    }

    public GenderDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {

        super(context, cancelable, cancelListener);
        this.context = context;
        init();
    }

    private void onCloseClicked(Void v) {
        dismiss();
    }

    /**
     * Highlights only the chosen row and clears the other two, then notifies the listener if one
     * is set. With no listener the dialog still dismisses.
     */
    private void onMaleClicked(Void v) {
        currentNum=1;
        llnan.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_hui20));
        llnv.setBackground(null);
        llbm.setBackground(null);
        if (getDrarolioDetailDialogListiner() != null) {
            getDrarolioDetailDialogListiner().nan();
        }
        dismiss();
    }
    private void onFemaleClicked(Void v) {
        currentNum=2;
        llnv.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_hui20));
        llbm.setBackground(null);
        llnan.setBackground(null);
        if (getDrarolioDetailDialogListiner() != null) {
            getDrarolioDetailDialogListiner().nv();
        }
        dismiss();
    }
    private void onSecretClicked(Void v) {
        currentNum=3;
        llbm.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_hui20));
        llnv.setBackground(null);
        llnan.setBackground(null);
        if (getDrarolioDetailDialogListiner() != null) {
            getDrarolioDetailDialogListiner().bm();
        }
        dismiss();
    }

    /**
     * init view
     */
    private void init() {
        // Back press and outside touches do not close the dialog. Only the close icon or a row
        // selection dismisses it.
        setCancelable(false);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_gender, null);

        llnan = (LinearLayout) view.findViewById(R.id.ll_nan);
        llnv = (LinearLayout) view.findViewById(R.id.ll_nv);
        llbm = (LinearLayout) view.findViewById(R.id.ll_bm);

        // throttleFirst passes the first click and drops further clicks on the same view for the
        // next 400 ms, so a quick double tap runs a handler once.
        RxView.clicks(view.findViewById(R.id.iv_close)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> onCloseClicked(aVoid));
        RxView.clicks(view.findViewById(R.id.ll_nan)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(v -> onMaleClicked(v));
        RxView.clicks(view.findViewById(R.id.ll_nv)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(v -> onFemaleClicked(v));
        RxView.clicks(view.findViewById(R.id.ll_bm)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(v -> onSecretClicked(v));


        setContentView(view);
    }

    /**
     * May stay null; each row handler checks for that before calling it.
     */
    public DrarolioDetailDialogListiner DrarolioDetailDialogListiner;

    public com.evratix.thinksnsplus.modules.edit_userinfo.weight.GenderDialog.DrarolioDetailDialogListiner getDrarolioDetailDialogListiner() {
        return DrarolioDetailDialogListiner;
    }

    public void setDrarolioDetailDialogListiner(com.evratix.thinksnsplus.modules.edit_userinfo.weight.GenderDialog.DrarolioDetailDialogListiner drarolioDetailDialogListiner) {
        DrarolioDetailDialogListiner = drarolioDetailDialogListiner;
    }

    /**
     * gender selection callbacks
     */
    public interface DrarolioDetailDialogListiner {
        void nan();

        void nv();

        void bm();
    }

    /**
     * Maps 1, 2 and 3 to performClick on the matching row, which runs the same handler as a tap:
     * highlight, listener call, then dismiss. Any other value does nothing. A call within 400 ms
     * of an earlier click on that row is dropped by the throttle.
     */
    public void setNum(int num){
        switch (num){
            case 1:
                llnan.performClick();
                break;
            case 2:
                llnv.performClick();
                break;
            case 3:
                llbm.performClick();
                break;
            default:
        }
    }

    @Override
    public void show() {
        super.show();
        //底部全宽显示
        Window window = getWindow();
        // Applied on every show, so the width follows the screen width at that moment.
        // ColorDrawable(0) makes the window background fully transparent behind the inflated
        // layout.
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ScreenUtils.getScreenWidth();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }
}
