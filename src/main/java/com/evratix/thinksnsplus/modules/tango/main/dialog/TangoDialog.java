/*
 * A bottom-anchored, full-width dialog with three tappable options, plus a listener interface that
 * receives their choices. Each of the three constructors stores the context and runs init. init
 * inflates dialog_tango, keeps the tv_hec view and subscribes throttled click streams on three
 * views. Each click calls the matching TangoDialogClick method when a listener is set, then
 * dismisses the dialog. setData shows or hides the tv_hec option from a TangoDetailBean, and show
 * sets the window's look and placement.
 */
package com.evratix.thinksnsplus.modules.tango.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;

import java.util.concurrent.TimeUnit;

public class TangoDialog extends Dialog {
    private TextView hechangView;
    private Context context;

    public TangoDialog(@NonNull Context context) {
        super(context);
        // Must be assigned before init, because init inflates the layout through this context.
        this.context=context;
        init();
    }

    public TangoDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context=context;
        init();
    }

    public TangoDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context=context;
        init();
    }

    private void init(){
        // Inflated with a null parent, so the root's own layout_ size attributes are not applied.
        // show sets the window width and height instead.
        View view=LayoutInflater.from(context).inflate(R.layout.dialog_tango,null);
        // Kept so that setData can toggle this option's visibility later. The same view also gets
        // its own click subscription below.
        hechangView= (TextView) view.findViewById(R.id.tv_hec);
        // clicks are throttled so a quick double tap only fires once
        RxView.clicks(view.findViewById(R.id.tv_choose)).throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onOriginalityClick(aVoid));
        RxView.clicks(view.findViewById(R.id.tv_tanc)).throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onTancClick(aVoid));
        RxView.clicks(view.findViewById(R.id.tv_hec)).throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onHechangClick(aVoid));
        setContentView(view);
    }

    /**
     * The dialog is dismissed even when no listener is set, so a tap on any of the three options
     * closes it.
     */
    private void onOriginalityClick(Void view){
        if (getTangoDialogClick()!=null){
            getTangoDialogClick().originality();
        }
        dismiss();
    }

    private void onTancClick(Void view){
        if (getTangoDialogClick()!=null){
            getTangoDialogClick().tanc();
        }
        dismiss();
    }
    private void onHechangClick(Void view){
        if (getTangoDialogClick()!=null){
            getTangoDialogClick().hechang();
        }
        dismiss();
    }

    public TangoDialogClick getTangoDialogClick() {
        return TangoDialogClick;
    }

    public void setTangoDialogClick(TangoDialogClick tangoDialogClick) {
        TangoDialogClick = tangoDialogClick;
    }

    /**
     * tv_hec is shown only when getAllow_in_tango() is 1 and getIn_tango_level() is below 1. For
     * example, allow 1 with level 0 shows it, while allow 1 with level 2, or allow 0, hides it. A
     * null bean leaves the current visibility unchanged.
     */
    public void setData(TangoDetailBean tangoDetailBean){
        if (tangoDetailBean!=null&&hechangView!=null){
            if (tangoDetailBean.getAllow_in_tango()==1&&tangoDetailBean.getIn_tango_level()<1){
                hechangView.setVisibility(View.VISIBLE);
            }else {
                hechangView.setVisibility(View.GONE);
            }
        }
    }



    /**
     * Public, and also reached through the accessors above. While it is null, the three clicks
     * only dismiss the dialog.
     */
    public TangoDialogClick TangoDialogClick;

    /**
     * One callback per option. Each runs before the dialog is dismissed.
     */
    public interface TangoDialogClick{
        void originality();
        void tanc();
        void hechang();
    }

    @Override
    public void show() {
        super.show();
        // ColorDrawable(0) is a fully transparent color, so the dialog shows no window background
        // of its own behind the inflated layout.
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        // Pins the window to the bottom edge at full screen width, and the height follows the
        // content.
        lp.gravity = Gravity.BOTTOM;
        lp.width = ScreenUtils.getScreenWidth();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.getWindow().setAttributes(lp);
    }
}
