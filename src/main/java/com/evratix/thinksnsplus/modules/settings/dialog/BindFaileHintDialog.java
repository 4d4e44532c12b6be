/*
 * Shows a non-cancelable message dialog that closes only when the confirm view is tapped. Callers
 * fill its text view through setContent or setContentFaile. The show override makes the window
 * background transparent, centers the window and sets its width from the screen width.
 */
package com.evratix.thinksnsplus.modules.settings.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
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

public class BindFaileHintDialog extends Dialog {

    private Context context;
    private TextView tv;

    public BindFaileHintDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    public BindFaileHintDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    public BindFaileHintDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        init();
    }

    private void onSureClicked(Void aVoid) {
        dismiss();
    }


    private void init() {
        // With cancel disabled, back presses and outside taps leave the dialog open, so the
        // throttled confirm click is the only way this class closes it.
        setCancelable(false);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bindfailehint,null);
        tv = view.findViewById(R.id.tv);
        // throttleFirst passes the first click in each 400 ms window and drops the rest, so a
        // quick double tap calls dismiss only once.
        RxView.clicks(view.findViewById(R.id.tv_sure))
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(this::onSureClicked);

        setContentView(view);
    }

    public void setContent(String fn, String wxName) {
        if(tv!=null){
            // The text is replaced only when fn is non-empty and differs from the literal compared
            // here; for null, empty or that literal, the earlier text stays.
            if (!TextUtils.isEmpty(fn) &&!fn.equals("未绑定")){
                tv.setText("绑定失败，该微信号已绑定在示例应用账号："+fn);
            }
        }
    }

    public void setContentFaile(String wxName) {
        if (tv!=null) {
            tv.setText(wxName);
        }
    }

    @Override
    public void show() {
        super.show();
        // A ColorDrawable of 0 is fully transparent, so only the inflated layout's own background
        // shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        // Width is the screen width in pixels minus 264, e.g. 1080 gives 816, while the height
        // follows the content.
        lp.width = ScreenUtils.getScreenWidth()-264;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
    }
}
