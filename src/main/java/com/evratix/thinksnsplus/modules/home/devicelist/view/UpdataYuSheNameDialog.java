/*
 * Shows a centred dialog with one text field and passes its trimmed, non-empty content to an
 * optional AddPortfolioListiner on confirm. Every constructor calls init, which makes the dialog
 * non-cancelable and wires throttled cancel and confirm buttons. After that, only those buttons or
 * a direct dismiss close it.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.util.concurrent.TimeUnit;

public class UpdataYuSheNameDialog extends Dialog {
    private Context context;
    private EditText et_name;
    private TextView tv;

    public AddPortfolioListiner getAddPortfolioListiner() {
        return AddPortfolioListiner;
    }

    /**
     * Works once init has found et_name, which every constructor does.
     */
    public void setNmae(String nmae){
        if (et_name !=null ){
            et_name.setText(nmae);
        }
    }
    /**
     * Returns the view with id tv so callers can change it after construction.
     */
    public TextView getTv(){
        return tv;
    }
    public void setAddPortfolioListiner(AddPortfolioListiner AddPortfolioListiner) {
        this.AddPortfolioListiner = AddPortfolioListiner;
    }

    public UpdataYuSheNameDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    public AddPortfolioListiner AddPortfolioListiner;

    private void init() {
        // Runs after the super constructor, so the dialog stays non-cancelable even when the third
        // constructor is given true.
        setCancelable(false);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_add_portfolio, null);
        et_name = view.findViewById(R.id.et_name);
        tv = view.findViewById(R.id.tv);

        // throttleFirst(400 ms) passes the first tap and drops further taps for 400 ms, so a
        // double tap cancels or confirms only once.
        RxView.clicks(view.findViewById(R.id.tv_cancel)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe((Void) -> onCancelClick(Void));
        RxView.clicks(view.findViewById(R.id.tv_sure)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe((Void) -> onSureClick(Void));
        setContentView(view);

    }

    private void onCancelClick(Void aVoid) {

        dismiss();

    }

    private void onSureClick(Void aVoid) {
        // Whitespace-only input counts as empty: a toast asks for a name and the dialog stays
        // open.
        if (TextUtils.isEmpty(et_name.getText().toString().trim())) {
            ToastUtil.showToast("请输入名称");
            return;
        }
        if (getAddPortfolioListiner() != null) {
            // The trimmed text is sent; for example, "  Tank 1 " arrives as "Tank 1".
            getAddPortfolioListiner().addOnSucess(et_name.getText().toString().trim());
        }
        // Clearing the field means a reused dialog opens empty unless setNmae is called again.
        et_name.setText("");
        dismiss();
    }


    /**
     * Position and size are applied after super.show(), on every show: the dialog is centred, the
     * window background is transparent and the height wraps the content.
     */
    @Override
    public void show() {
        super.show();
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        // The width is ScreenUtils.getScreenWidth() minus 300 px, because layout width values are in pixels.
        lp.width = ScreenUtils.getScreenWidth() - 300;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
    }

    /**
     * 回调
     */
    public interface AddPortfolioListiner {
        void addOnSucess(String yuSheName);
    }

    public UpdataYuSheNameDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    public UpdataYuSheNameDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        init();
    }

}
