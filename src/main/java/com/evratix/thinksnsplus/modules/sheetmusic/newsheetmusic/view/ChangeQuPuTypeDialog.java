/*
 * Confirmation dialog whose message is set through setContent. Confirm posts a "changeQuPuType"
 * event with the tag "CHANGEQUPUTYPE" on the default EventBus and then dismisses; cancel only
 * dismisses. It is not cancelable, so the back key does not close it.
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

import org.simple.eventbus.EventBus;

public class ChangeQuPuTypeDialog extends Dialog {
    private Context context;
    private TextView tv_content;
    public ChangeQuPuTypeDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    public ChangeQuPuTypeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    public ChangeQuPuTypeDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        init();
    }

    private void init() {
        setCancelable(false);
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_chang_qp_type, null);
        tv_content = layout.findViewById(R.id.tv_content);
        RxView.clicks(layout.findViewById(R.id.tv_cancel))
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe((v) -> onCancelClicked(v));
        // Throttled to one click per 400 ms, so a double tap posts the event only once.
        RxView.clicks(layout.findViewById(R.id.tv_sure))
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe((v) -> onSureClicked(v));

        setContentView(layout);
    }

    private void onCancelClicked(Void v) {
        dismiss();
    }

    private void onSureClicked(Void v) {
        // No listener is called directly; any subscriber registered for this tag on the default
        // bus reacts to the change.
        EventBus.getDefault().post("changeQuPuType", "CHANGEQUPUTYPE");
        dismiss();
    }

    @Override
    public void show() {
        super.show();
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        // The dialog is the screen width in pixels minus 280, centred, with wrap-content height.
        // For example, a 1440 px screen gives 1160 px.
        params.width = ScreenUtils.getScreenWidth() - 280;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }

    /**
     * Can be called any time after construction, because every constructor runs init, which sets
     * tv_content.
     */
    public void setContent(String content) {
        tv_content.setText(content);
    }
}
