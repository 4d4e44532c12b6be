/*
 * Shows a centered confirmation dialog, built from dialog_qpq_delete, with a close button and a
 * confirm button. Every constructor calls init, which inflates the layout, sets it as content and
 * subscribes throttled clicks on both buttons. Confirm calls the DeleteListiner's sureDelete if
 * one is set, and both buttons dismiss the dialog. The listener is only read when confirm is
 * tapped, so callers may set it after show.
 */
package com.evratix.thinksnsplus.modules.zennelin.fragment.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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

public class QPQDeleteDialog extends Dialog {
    private TextView tvClose, tvSure;
    private Context context;
    /**
     * The field is public as well as reachable through the getter and setter. While it is null,
     * confirm only dismisses the dialog.
     */
    public DeleteListiner DeleteListiner;

    public QPQDeleteDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    public QPQDeleteDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    public QPQDeleteDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        init();
    }

    private void onCloseClick(Void aVoid) {
        dismiss();
    }

    /**
     * The listener runs before dismiss, and dismiss runs even when no listener is set.
     */
    private void onSureClick(Void aVoid) {
        if (getDeleteListiner() != null) {
            getDeleteListiner().sureDelete();
        }
        dismiss();

    }

    private void init() {
        // The layout is inflated with a null parent, and show sets the window's size and gravity
        // afterwards.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_qpq_delete, null);
        tvClose = view.findViewById(R.id.tv_close);
        tvSure = view.findViewById(R.id.tv_sure);
        setContentView(view);
        initListener();
    }

    private void initListener() {
        // throttleFirst lets the first tap through and drops further taps for 400 ms, so a double
        // tap on confirm calls sureDelete once.
        RxView.clicks(tvClose).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            onCloseClick(aVoid);
                }
        );
        RxView.clicks(tvSure).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            onSureClick(aVoid);
                }
        );
    }

    public com.evratix.thinksnsplus.modules.zennelin.fragment.view.QPQDeleteDialog.DeleteListiner getDeleteListiner() {
        return DeleteListiner;
    }

    public void setDeleteListiner(com.evratix.thinksnsplus.modules.zennelin.fragment.view.QPQDeleteDialog.DeleteListiner deleteListiner) {
        DeleteListiner = deleteListiner;
    }

    /**
     * Window attributes are applied after super.show(). The transparent background lets the
     * layout's own shape show. The width is 280 px less than ScreenUtils.getScreenWidth(): for example, 1080
     * gives 800.
     */
    @Override
    public void show() {
        super.show();
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = ScreenUtils.getScreenWidth() - 280;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
    }

    public interface DeleteListiner {
        void sureDelete();
    }
}
