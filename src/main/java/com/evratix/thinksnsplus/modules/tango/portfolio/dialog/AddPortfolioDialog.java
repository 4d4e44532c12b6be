/*
 * A dialog that cannot be cancelled asks for one name and passes the trimmed text to a registered
 * AddPortfolioListiner when the sure button is tapped. Each constructor runs init, which inflates
 * the layout, finds the name field and the tv label, and wires throttled click handlers for cancel
 * and sure. show centers the window on a transparent background and sizes its width from the
 * screen width. Callers may prefill the field through setNmae and reach the label through getTv.
 */
package com.evratix.thinksnsplus.modules.tango.portfolio.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;

import java.util.concurrent.TimeUnit;

public class AddPortfolioDialog extends Dialog {

    /**
     * Kept so init and the empty-name toast can use the context passed to the constructor.
     */
    private Context context;
    private EditText et_name;
    private TextView tv;

    public AddPortfolioListiner AddPortfolioListiner;

    public AddPortfolioDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    public AddPortfolioDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    public AddPortfolioDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        init();
    }

    private void onCancelClicked(Void v) {
        dismiss();
    }

    /**
     * A blank or whitespace-only name shows a toast and leaves the dialog open. Otherwise the
     * trimmed text goes to the listener, if one is set, and the field is cleared so the next
     * showing starts empty.
     */
    private void onSureClicked(Void v) {
        if (TextUtils.isEmpty(et_name.getText().toString().trim())){
            ToastUtils.showToast(context,"请输入名称");
            return;
        }
        if (getAddPortfolioListiner()!=null)
            getAddPortfolioListiner().addOnSucess(et_name.getText().toString().trim());
        et_name.setText("");
        dismiss();
    }

    private void init() {
        // Back press and outside taps do not close the dialog, so only the cancel and sure buttons
        // dismiss it.
        setCancelable(false);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_add_portfolio, null);
        et_name = dialogView.findViewById(R.id.et_name);
        tv = dialogView.findViewById(R.id.tv);
        // throttleFirst keeps only the first click in each 400 ms window, so a quick double tap on
        // sure cannot call the listener twice.
        RxView.clicks(dialogView.findViewById(R.id.tv_cancel)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(v -> onCancelClicked(v));
        RxView.clicks(dialogView.findViewById(R.id.tv_sure)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(v -> onSureClicked(v));
        setContentView(dialogView);
    }

    public AddPortfolioListiner getAddPortfolioListiner() {
        return AddPortfolioListiner;
    }

    public TextView getTv() {
        return tv;
    }

    public void setAddPortfolioListiner(AddPortfolioListiner addPortfolioListiner) {
        AddPortfolioListiner = addPortfolioListiner;
    }

    public void setNmae(String name) {
        if (et_name!=null)
            et_name.setText(name);
    }

    @Override
    public void show() {
        super.show();
        // ColorDrawable(0) is a fully transparent color, so only the inflated layout's own
        // background is visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        // The width is the screen width minus 1500 px. On a 2000 px wide screen the dialog is 500
        // px wide. On a 1080 px screen the result is -420, so the next line falls back to
        // WRAP_CONTENT.
        int width = ScreenUtils.getScreenWidth() - 1500;
        params.width = width > 0 ? width : WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }

    /**
     * Callback for the sure button. addOnSucess only ever receives a trimmed, non-empty name.
     */
    public interface AddPortfolioListiner{
        void addOnSucess(String ttile);
    }
}
