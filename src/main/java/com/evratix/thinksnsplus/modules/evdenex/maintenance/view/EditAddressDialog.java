/*
 * Bottom-anchored dialog for editing a recipient's name, phone, area and detailed address. The
 * fields can be prefilled from an AfterScalesBean by setData and later changed by setQYContent,
 * setLocationAddress or setDetalAddress. init inflates the layout and sends taps through throttled
 * RxView streams to private handlers, which call the onClickListner the caller set. Confirm checks
 * name, phone, area and address in that order, then passes them with the bean's id to sureClick
 * and closes. The area row asks for a city choice and closes; the location label asks for data and
 * leaves the dialog open.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.afterscales.AfterScalesBean;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.util.concurrent.TimeUnit;

public class EditAddressDialog extends Dialog {

    /**
     * Read only by init, to inflate the layout.
     */
    private Context context;


    public TextView tv_qy;
    /**
     * Holds the last bean given to setData; only its id is read back, and sureClick gets null when
     * none was set.
     */
    private AfterScalesBean orderBean;
    // 地址父布局
    public LinearLayout ll_choose_qy;
    public TextView tv_location;

    public EditText et_name;
    public EditText et_phone;
    public EditText et_address;

    /**
     * Callbacks for the host; sureClick receives trimmed, non-empty strings because onSureClick
     * returns early on any blank field.
     */
    public interface onClickListner{
        void sureClick(String id,String name,String phone,String qy,String address);
        void chooseCity();

        void setChooseData();
    }
    public onClickListner onClickListner;

    public EditAddressDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    public EditAddressDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    public EditAddressDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        init();
    }

    /**
     * The bean is stored even when it or its client info is null; in that case the fields keep
     * whatever they already show.
     */
    public void setData(AfterScalesBean orderBean){
        this.orderBean = orderBean;
        if (orderBean != null && orderBean.getAddress_client_info()!= null){
            et_name.setText(orderBean.getAddress_client_info().getRecevier());
            et_phone.setText(orderBean.getAddress_client_info().getPhone());
            tv_qy.setText(orderBean.getAddress_client_info().getArea());
            et_address.setText(orderBean.getAddress_client_info().getAddress());
        }
    }

    public void setQYContent(String area){
        if (tv_qy != null){
            tv_qy.setText(area);
        }
    }

    private void init() {
        // Blocks closing by the back key or an outside touch, so the dialog closes only through
        // its own handlers.
        setCancelable(false);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_editaddress, null);
        et_name = view.findViewById(R.id.et_name);
        et_phone = view.findViewById(R.id.et_phone);
        et_address = view.findViewById(R.id.et_address);
        tv_qy = view.findViewById(R.id.tv_qy);
        ll_choose_qy = view.findViewById(R.id.ll_choose_qy);
        tv_location = view.findViewById(R.id.tv_location);
        // throttleFirst passes the first tap and drops the rest within 400 ms; the other three
        // streams use a 1 ms window, which drops only taps arriving within a millisecond of the
        // last accepted one.
        RxView.clicks(view.findViewById(R.id.iv_cancel))
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onCancelClick(aVoid));

        RxView.clicks(ll_choose_qy)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onChooseCityClick(aVoid));

        RxView.clicks(tv_location)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onChooseDataClick(aVoid));

        RxView.clicks(view.findViewById(R.id.tv_sure))
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onSureClick(aVoid));
        setContentView(view);
    }

    /**
     * Each check shows a toast and returns on the first failure, leaving the dialog open; a blank
     * name, for example, stops before the phone is read.
     */
    private void onSureClick(Void aVoid) {
        String name = et_name.getText().toString().trim();
        if (TextUtils.isEmpty(name)){
            ToastUtil.showToast("请输入姓名");
            return;
        }
        String phone = et_phone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)){
            ToastUtil.showToast("请输入联系电话");
            return;
        }

        String qy = tv_qy.getText().toString().trim();
        // The area label also counts as unset when it still reads the same prompt text that the
        // toast shows.
        if (TextUtils.isEmpty(qy) || qy.equals("请选择区域")){
            ToastUtil.showToast("请选择区域");
            return;
        }
        String address = et_address.getText().toString().trim();
        if (TextUtils.isEmpty(address)){
            ToastUtil.showToast("请输入您的收件地址");
            return;
        }
        if (getOnClickListner() != null){
            getOnClickListner().sureClick(orderBean != null ? orderBean.getId() : null,name,phone,qy,address);
        }
        // Closes whether or not a listener is set.
        dismiss();
    }


    private void onCancelClick(Void aVoid) {
        dismiss();
    }

    /**
     * 选择区域
     */
    private void onChooseCityClick(Void aVoid) {
        // The dialog closes after this callback; dismiss hides it without clearing the text
        // already entered.
        if (getOnClickListner() != null){
            getOnClickListner().chooseCity();
        }

        dismiss();
    }


    /**
     * Unlike the area row, this leaves the dialog showing after the callback.
     */
    private void onChooseDataClick(Void aVoid) {
        if (getOnClickListner() != null){
            getOnClickListner().setChooseData();
        }
    }

    /**
     * Writes area to the area label and location to the detailed address field, exactly as
     * setDetalAddress does.
     */
    public void setLocationAddress(String area,String location){
        if (tv_qy != null){
            tv_qy.setText(area);
            et_address.setText(location);
        }
    }

    public void setDetalAddress(String area,String ss){
        if (tv_qy != null){
            tv_qy.setText(area);
            et_address.setText(ss);
        }
    }


    @Override
    public void show() {
        super.show();
        // Window attributes are changed after super.show(); a transparent background with bottom
        // gravity, full screen width and wrapped height makes the layout sit as a sheet along the
        // bottom edge.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ScreenUtils.getScreenWidth();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }

    public EditAddressDialog.onClickListner getOnClickListner() {
        return onClickListner;
    }

    public void setOnClickListner(EditAddressDialog.onClickListner onClickListner) {
        this.onClickListner = onClickListner;
    }
}
