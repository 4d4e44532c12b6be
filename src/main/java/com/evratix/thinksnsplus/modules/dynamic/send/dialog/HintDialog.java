/*
 * Shows a centered confirm prompt that the user cannot cancel, with a title, a message and two
 * buttons. Callers fill the texts with setData, register a HintOnclick with setHintOnclick, then
 * call show. The cancel button only closes the dialog, while the confirm button first calls the
 * registered callback, if there is one, and then closes it. Each constructor runs init once the
 * superclass is set up, so the views are inflated and wired before any setter can be called.
 */
package com.evratix.thinksnsplus.modules.dynamic.send.dialog;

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

public class HintDialog extends Dialog {
    private Context context;
    private TextView tv_name,tv_cancel,tv_sure,tv_content;
    public HintDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    public HintDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    public HintDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        init();
    }

    /**
     * Runs from onSureClick before the dialog is dismissed; the cancel button calls nothing.
     */
    public interface HintOnclick {
        /**
         * Called when the confirm button is clicked
         */
        public void sureClick();
    }

    public HintOnclick HintOnclick;

    private void onCancelClick(Void view) {
        dismiss();
    }

    /**
     * A null listener is allowed; the dialog then just closes.
     */
    private void onSureClick(Void view) {
        if (getHintOnclick()!=null){
            getHintOnclick().sureClick();
        }
        dismiss();
    }


    private void init() {
        // With cancel disabled, the back key and outside taps leave the dialog open, so only the
        // two buttons close it.
        setCancelable(false);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_hint, null);

        tv_content = view.findViewById(R.id.tv_content);
        tv_name = view.findViewById(com.jalsaren.mp.R.id.tv_name);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_sure = view.findViewById(R.id.tv_sure);


        // throttleFirst passes the first tap and drops any further taps for 400 ms, so a double
        // tap cannot run a handler twice.
        RxView.clicks(view.findViewById(R.id.tv_cancel)).throttleFirst(400L, TimeUnit.MILLISECONDS).subscribe(this::onCancelClick);
        RxView.clicks(view.findViewById(R.id.tv_sure)).throttleFirst(400L, TimeUnit.MILLISECONDS).subscribe(this::onSureClick);

        setContentView(view);
    }

    public HintOnclick getHintOnclick() {
        return HintOnclick;
    }
    /**
     * Note the argument order: title goes to tv_name and name goes to the message view tv_content.
     * The null checks skip any view the layout lacks.
     */
    public void setData(String title,String name) {
        if (tv_content!=null){
            tv_content.setText(name);
        }
        if (tv_name!=null){
            tv_name.setText(title);
        }
    }
    public void setData(String title,String name,String sure,String cancel) {
        if (tv_content!=null){
            tv_content.setText(name);
        }
        if (tv_name!=null){
            tv_name.setText(title);
        }
        if (tv_sure!=null){
            tv_sure.setText(sure);
        }
        if (tv_cancel!=null){
            tv_cancel.setText(cancel);
        }
    }
    public void setHintOnclick(HintOnclick HintOnclick) {
        this.HintOnclick = HintOnclick;
    }

    @Override
    public void show() {
        // The window is adjusted after super.show(), and every call to show sets the gravity and
        // size again.
        super.show();
        //设置窗口大小、透明度
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        // The transparent background lets the layout draw its own shape. The width is 280 less
        // than ScreenUtils.getScreenWidth(), and the height wraps the content.
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.gravity =  Gravity.CENTER;
        // For example, a 1080-pixel-wide screen gives an 800-pixel-wide dialog.
        p.width = ScreenUtils.getScreenWidth()-280;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(p);
    }
}
