/*
 * Shows a non-cancelable, centered dialog built from the dialog_action_end layout. Its wired
 * control, iv_close, tells an optional ActivonEndOnclick listener and then dismisses the dialog.
 * Every constructor stores the context and runs init, which inflates the layout, hooks up the
 * close click and sets the content view. show then gives the window a transparent background and
 * sets its size.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;

import java.util.concurrent.TimeUnit;

public class ActivonEndDialog extends Dialog {
    private Context context;
    private ActivonEndOnclick ActivonEndOnclick;

    public ActivonEndDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    public ActivonEndDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    public ActivonEndDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        init();
    }


    /**
     * Receives the throttled click. The listener is read through its getter at click time and may
     * be null; the dialog still dismisses in that case. The listener always runs before dismiss.
     */
    private void onCloseClick(Void v){
        if (getActivonEndOnclick()!=null){
            getActivonEndOnclick().closeClick();
        }
        dismiss();
    }
    private void init() {
        // Back press and outside touches cannot close the dialog, so it closes through iv_close or
        // a direct dismiss call.
        setCancelable(false);
        LayoutInflater tLayoutInflater = LayoutInflater.from(context);
        View v = tLayoutInflater.inflate(R.layout.dialog_action_end, null);
        // throttleFirst lets the first click through and drops any more within the next 400 ms. A
        // fast double tap therefore calls closeClick and dismiss once, not twice.
        RxView.clicks(v.findViewById(R.id.iv_close)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(v1 -> onCloseClick(v1));
        setContentView(v);
    }

    public ActivonEndOnclick getActivonEndOnclick() {
        return ActivonEndOnclick;
    }

    /**
     * The listener can be set before or after show, because onCloseClick looks it up only when the
     * click arrives.
     */
    public void setActivonEndOnclick(ActivonEndOnclick activonEndOnclick) {
        ActivonEndOnclick = activonEndOnclick;
    }
    @Override
    public void show() {
        super.show();

        // A fully transparent background, so only the layout's own drawing shows inside the window
        // bounds.
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        // The width is 280 px less than ScreenUtils.getScreenWidth(). For example, 1080 gives 800.
        lp.width = ScreenUtils.getScreenWidth()-280;
        // Height follows the inflated content, while the width stays fixed by the line above.
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
    }

    public interface ActivonEndOnclick{
        void closeClick();
    }
}
