/*
 * A bottom-docked dialog that offers close, edit and delete actions for one MineQABean. The caller
 * hands over the item with setItem and a callback with setOnListener before the user taps. Each
 * button handler forwards to the listener, if one is set, and then dismisses the dialog. Clicks
 * are throttled, so a fast double tap cannot fire a callback twice. The window layout is applied
 * in show(), after super.show(), so that it works on the window the dialog actually shows.
 */
package com.evratix.thinksnsplus.modules.evdenex.mineqa.dialog;

import android.app.Dialog;
import android.content.Context;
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
import com.evratix.thinksnsplus.data.beans.qa.MineQABean;

import java.util.concurrent.TimeUnit;

public class MineQAEditDialog extends Dialog {
    /**
     * Kept only so init() can build a LayoutInflater for the content view.
     */
    private Context context;

    public MineQAEditDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    public MineQAEditDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    public MineQAEditDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        init();
    }

    private void onCancelClicked(Void nothing) {
        if (getOnListener() != null) {
            getOnListener().cancel();
        }
        dismiss();
    }

    /**
     * Passes whatever item setItem last stored; if setItem was never called, the listener receives
     * null.
     */
    private void onEditClicked(Void nothing) {
        if (getOnListener() != null) {
            getOnListener().editItem(mineQABean);
        }
        dismiss();
    }

    private void onDeleteClicked(Void nothing) {
        if (getOnListener() != null) {
            getOnListener().deleteItem(mineQABean);
        }
        dismiss();
    }

    private void init() {
        // With cancelable off, the back key and outside touches do not close the dialog, so only
        // the three buttons dismiss it.
        setCancelable(false);
        // Inflated with a null parent, so the root view's own layout params are dropped; the size
        // set in show() is what counts.
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_sure_mineqa, null);
        // throttleFirst lets the first click through and drops any further clicks within the next
        // 400 ms.
        RxView.clicks(contentView.findViewById(R.id.iv_close)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(nothing -> onCancelClicked(nothing));
        RxView.clicks(contentView.findViewById(R.id.tv_edit)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(nothing -> onEditClicked(nothing));
        // The delete id comes from the com.jalsaren.mp R class, not the app's own R like the other
        // two ids.
        RxView.clicks(contentView.findViewById(com.jalsaren.mp.R.id.tv_delete)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(nothing -> onDeleteClicked(nothing));
        setContentView(contentView);
    }

    public onListener onListener;
    public MineQABean mineQABean;

    public interface onListener {
        void deleteItem(MineQABean mineQABean);

        void editItem(MineQABean mineQABean);

        void cancel();
    }

    public onListener getOnListener() {
        return onListener;
    }

    public void setItem(MineQABean item) {
        this.mineQABean = item;
    }

    public void setOnListener(MineQAEditDialog.onListener onListener) {
        this.onListener = onListener;
    }

    @Override
    public void show() {
        super.show();
        // transparent background, docked at the bottom with screen width
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.BOTTOM;
        // The width is the screen's pixel width taken from ScreenUtils, so the dialog spans the
        // full width even with window padding removed.
        lp.width = ScreenUtils.getScreenWidth();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
    }
}
