/*
 * Bottom dialog with two icons for choosing a mailing option; on confirm it reports type 1 or 2 to
 * a listener. currentType starts at 2, so confirming without any tap reports 2. A tap on the
 * cb_type icon records 2, and a tap on the cb_type2 icon records 1.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.util.concurrent.TimeUnit;

public class ChooseKdDialog  extends Dialog {

    public interface onClickListner{
        void sureClick(int type);
    }
    private Context context;
    public onClickListner onClickListner;
    /**
     * Starts at 2; its only writers set 1 or 2.
     */
    private int currentType=2;

    public ChooseKdDialog(@NonNull Context context) {
        super(context);
        this.context=context;
        init();
    }


    public ChooseKdDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context=context;
        init();
    }

    public ChooseKdDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context=context;
        init();
    }

    private void init(){
        // Not cancelable, so back and outside touches don't close it; only the close icon and
        // confirm do.
        setCancelable(false);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_choose_kd, null);
        ImageView type1 = view.findViewById(R.id.cb_type);
        ImageView type2 = view.findViewById(R.id.cb_type2);
        // A tap on cb_type goes to selectType2 and stores 2; a tap on cb_type2 goes to selectType1
        // with the views swapped and stores 1. In both cases the tapped view is passed first and
        // gets the checked image.
        RxView.clicks(type1).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(unused ->
                selectType2(type1,type2,unused)
        );
        RxView.clicks(type2).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(unused ->
                selectType1(type2,type1,unused)
        );
        // Both buttons are throttled to one tap per 400 ms.
        RxView.clicks(view.findViewById(R.id.iv_cancel)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(this::onCancelClick);
        RxView.clicks(view.findViewById(R.id.tv_sure)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(this::onSureClick);
        setContentView(view);
    }

    /**
     * The first parameter is the tapped view, cb_type2 here, so it is marked checked and cb_type
     * unchecked.
     */
    private void selectType1(ImageView type1,ImageView type2,Void unused){
        currentType=1;
        type1.setImageResource(R.mipmap.ic_choose_adderss_true);
        type2.setImageResource(R.mipmap.ic_choose_adderss_false);
    }



    /**
     * Runs on a cb_type tap: stores 2, marks cb_type checked and cb_type2 unchecked.
     */
    private void selectType2(ImageView type1,ImageView type2,Void unused){
        currentType=2;
        type1.setImageResource(R.mipmap.ic_choose_adderss_true);
        type2.setImageResource(R.mipmap.ic_choose_adderss_false);
    }

    private void onCancelClick(Void unused) {
        dismiss();
    }

    /**
     * Passes the stored type to the listener, if one is set, then closes; because of the initial
     * value of 2, this works without any tap.
     */
    private void onSureClick(Void unused) {
        if(currentType==-1){
            ToastUtil.showToast("请选择邮寄方式");
            return;
        }
        if(getOnClickListner()!=null){
            getOnClickListner().sureClick(currentType);
        }
        dismiss();
    }

    public onClickListner getOnClickListner() {
        return onClickListner;
    }

    public void setOnClickListner(ChooseKdDialog.onClickListner onClickListner) {
        this.onClickListner = onClickListner;
    }

    @Override
    public void show() {
        super.show();
        getWindow().setBackgroundDrawable(new ColorDrawable(0X00000000));
        WindowManager.LayoutParams windowManager = getWindow().getAttributes();
        windowManager.gravity = Gravity.BOTTOM;
        windowManager.width = com.blankj.utilcode.util.ScreenUtils.getScreenWidth();
        windowManager.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(windowManager);
    }
}
