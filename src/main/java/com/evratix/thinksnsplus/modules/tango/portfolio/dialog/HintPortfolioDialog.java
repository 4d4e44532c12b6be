/*
 * A confirmation dialog that cannot be cancelled shows a title, a message, and cancel and sure
 * buttons. Each constructor calls init, which inflates the layout, fills the four text views with
 * default captions and colors, and wires throttled click handlers. Tapping sure calls the
 * registered HintOnclick, if any, and then dismisses, while tapping cancel only dismisses. setData
 * can replace the default title and message after construction. show centers the window on a
 * transparent background and sizes it from the screen width.
 */
package com.evratix.thinksnsplus.modules.tango.portfolio.dialog;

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

public class HintPortfolioDialog extends Dialog {

    private Context context;
    private TextView tv_content, tv_name, tv_cancel, tv_sure;

    public HintOnclick HintOnclick;

    public HintPortfolioDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    public HintPortfolioDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    public HintPortfolioDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        init();
    }

    private void onCancelClicked(Void v) {
        dismiss();
    }

    /**
     * The callback runs before dismiss, so it fires while the dialog is still showing. With no
     * listener set, the button just closes the dialog.
     */
    private void onSureClicked(Void v) {
        if (getHintOnclick() != null)
            getHintOnclick().sureClick();
        dismiss();
    }

    private void init() {
        // Only the two buttons close this dialog, because back press and outside taps are ignored.
        setCancelable(false);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_hint, null);
        tv_content = dialogView.findViewById(R.id.tv_content);
        tv_name = dialogView.findViewById(com.jalsaren.mp.R.id.tv_name);
        tv_cancel = dialogView.findViewById(R.id.tv_cancel);
        tv_sure = dialogView.findViewById(R.id.tv_sure);
        // These are the defaults. setData can override the title and message, but the button
        // captions and all four colors stay as set here.
        tv_name.setText("提示");
        tv_content.setText("已有同名文件，是否覆盖保存？");
        tv_cancel.setText("取消");
        tv_sure.setText("覆盖保存");
        tv_name.setTextColor(Color.parseColor("#3F3F3F"));
        tv_content.setTextColor(Color.parseColor("#3F3F3F"));
        tv_cancel.setTextColor(Color.parseColor("#3F3F3F"));
        // Only the sure button gets a distinct color, which sets it apart from the title, message
        // and cancel text.
        tv_sure.setTextColor(Color.parseColor("#ff16ae80"));
        // throttleFirst drops repeat clicks within 400 ms, so a double tap cannot run sureClick
        // twice.
        RxView.clicks(dialogView.findViewById(R.id.tv_cancel)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(v -> onCancelClicked(v));
        RxView.clicks(dialogView.findViewById(R.id.tv_sure)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(v -> onSureClicked(v));
        setContentView(dialogView);
    }

    public HintOnclick getHintOnclick() {
        return HintOnclick;
    }

    /**
     * Each argument replaces the matching default text. A view is updated only if the layout
     * lookup found it.
     */
    public void setData(String name, String contet) {
        if (tv_content != null)
            tv_content.setText(contet);
        if (tv_name != null)
            tv_name.setText(name);
    }

    public void setHintOnclick(HintPortfolioDialog.HintOnclick hintOnclick) {
        HintOnclick = hintOnclick;
    }

    @Override
    public void show() {
        super.show();
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        // The sizing checks the width before subtracting. A 1800 px screen gives a 300 px dialog,
        // while a screen 1500 px wide or narrower gets WRAP_CONTENT.
        params.width = ScreenUtils.getScreenWidth() > 1500 ? ScreenUtils.getScreenWidth() - 1500 : WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }

    public interface HintOnclick {
        void sureClick();
    }
}
