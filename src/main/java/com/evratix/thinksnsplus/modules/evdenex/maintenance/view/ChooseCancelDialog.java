/*
 * Bottom dialog with four reason icons that act as a single-choice group, and a confirm button
 * that hands the chosen number, 1 to 4, to a listener. Each icon's click handler passes the tapped
 * ImageView first and the other three after it. The select method then marks its first argument as
 * chosen, marks the rest as unchosen and stores the type number. Confirming with nothing chosen
 * shows a toast and keeps the dialog open; the close icon just dismisses it.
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

public class ChooseCancelDialog  extends Dialog {


    public interface onClickListner{
        void sureClick(int type);
    }
    private Context context;
    public onClickListner onClickListner;
    /**
     * -1 until an icon is tapped; after that it holds 1 to 4 and is never set back, because the
     * select methods are its only writers.
     */
    private int currentType=-1;

    public ChooseCancelDialog(@NonNull Context context) {
        super(context);
        this.context=context;
        init();
    }


    public ChooseCancelDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context=context;
        init();
    }

    public ChooseCancelDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context=context;
        init();
    }

    private void init(){

        setCancelable(false);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_choose_choosecancel, null);
        ImageView type1 = view.findViewById(R.id.cb_type);
        ImageView type2 = view.findViewById(R.id.cb_type2);
        ImageView type3 = view.findViewById(R.id.cb_type3);
        ImageView type4 = view.findViewById(R.id.cb_type4);



        // Each subscription reorders the four views so that the tapped one comes first; for
        // example, a tap on cb_type3 calls selectType3 with (type3, type1, type2, type4), so type3
        // gets the checked image.
        RxView.clicks(type1).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(unused ->
                onType1Click(type1,type2,type3,type4,unused)
        );
        RxView.clicks(type2).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(unused ->
                onType2Click(type2,type1,type3,type4,unused)
        );
        RxView.clicks(type3).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(unused ->
                onType3Click(type3,type1,type2,type4,unused)
        );

        // cb_type4 goes straight to selectType4, with no public onType wrapper like the first
        // three have.
        RxView.clicks(type4).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(unused ->
                selectType4(type4,type1,type2,type3,unused)
        );



        // Close and confirm taps are throttled to one per 400 ms, so a double tap on confirm can't
        // call sureClick twice.
        RxView.clicks(view.findViewById(R.id.iv_cancel)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(this::onCancelClick);

        RxView.clicks(view.findViewById(R.id.tv_sure)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(this::onSureClick);


        setContentView(view);
    }

    /**
     * Public wrapper that forwards unchanged to selectType1; the first argument must be the tapped
     * view.
     */
    public void onType1Click(ImageView type1,ImageView type2,ImageView type3,ImageView type4,Void unused){
        selectType1(type1,type2,type3,type4,unused);
    }

    /**
     * The parameter names are positional: type1 here is whichever view was tapped, and only it
     * gets the checked image.
     */
    private void selectType1(ImageView type1,ImageView type2,ImageView type3,ImageView type4,Void unused){
        currentType=1;
        type1.setImageResource(R.mipmap.ic_choose_adderss_true);
        type2.setImageResource(R.mipmap.ic_choose_adderss_false);
        type3.setImageResource(R.mipmap.ic_choose_adderss_false);
        type4.setImageResource(R.mipmap.ic_choose_adderss_false);
    }

    public void onType2Click(ImageView type1,ImageView type2,ImageView type3,ImageView type4,Void unused){
        selectType2(type1,type2,type3,type4,unused);
    }

    /**
     * Same as selectType1 but stores 2; the caller passes cb_type2 as the first argument.
     */
    private void selectType2(ImageView type1,ImageView type2,ImageView type3,ImageView type4,Void unused){
        currentType=2;
        type1.setImageResource(R.mipmap.ic_choose_adderss_true);
        type2.setImageResource(R.mipmap.ic_choose_adderss_false);
        type3.setImageResource(R.mipmap.ic_choose_adderss_false);
        type4.setImageResource(R.mipmap.ic_choose_adderss_false);
    }


    public void onType3Click(ImageView type1,ImageView type2,ImageView type3,ImageView type4,Void unused){
        selectType3(type1,type2,type3,type4,unused);
    }
    /**
     * Stores 3; cb_type3 arrives as the first argument.
     */
    private void selectType3(ImageView type1,ImageView type2,ImageView type3,ImageView type4,Void unused){
        currentType=3;
        type1.setImageResource(R.mipmap.ic_choose_adderss_true);
        type2.setImageResource(R.mipmap.ic_choose_adderss_false);
        type3.setImageResource(R.mipmap.ic_choose_adderss_false);
        type4.setImageResource(R.mipmap.ic_choose_adderss_false);
    }

    /**
     * Stores 4; cb_type4 arrives as the first argument.
     */
    private void selectType4(ImageView type1,ImageView type2,ImageView type3,ImageView type4,Void unused){
        currentType=4;
        type1.setImageResource(R.mipmap.ic_choose_adderss_true);
        type2.setImageResource(R.mipmap.ic_choose_adderss_false);
        type3.setImageResource(R.mipmap.ic_choose_adderss_false);
        type4.setImageResource(R.mipmap.ic_choose_adderss_false);
    }

    private void onCancelClick(Void unused) {
        dismiss();
    }

    /**
     * Only a chosen type reaches the listener; with no listener set, a valid confirm still closes
     * the dialog.
     */
    private void onSureClick(Void unused) {
        if(currentType==-1){
            ToastUtil.showToast("请选择取消原因");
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

    public void setOnClickListner(ChooseCancelDialog.onClickListner onClickListner) {
        this.onClickListner = onClickListner;
    }

    /**
     * Same window setup as the other bottom dialogs: transparent background, bottom gravity, full
     * screen width and wrap-content height, applied after super.show().
     */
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
