/*
 * Collects a delivery address for a prize exchange and places the order. init registers this
 * object with EventBus, inflates the form and attaches one watcher to all four fields. Tapping the
 * region field posts an "address" event, and getPrizeAddress receives GoodsAddressBean events
 * tagged "prizeaddresschosse". setData stores the prize and the saved addresses and prefills the
 * form from the first saved address. onSubmitClick validates the fields, builds an order request
 * for one unit paid with the prize's score, and saves the address when no list was given. When the
 * order succeeds, it opens ExchangeSucceedDialog and dismisses this dialog.
 */
package com.evratix.thinksnsplus.widget.prizeexchange;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ScreenUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.member.PrizeDataBean;
import com.evratix.thinksnsplus.data.beans.shop.CreatOrderRequestBean2;
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean2;
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class SumbitAddressDialogs extends Dialog {

    private Context context;
    private EditText et_name,et_phone,et_address_choose,et_detail_address;
    private ImageView iv_close;
    private SystemRepository mSystemRepository;
    private TextView tv_sumbit;
    /**
     * Prize passed to setData; onSubmitClick reads its id and score, so setData must be called
     * before submitting.
     */
    private PrizeDataBean bean;
    /**
     * Saved addresses from setData, where only the first element is used. It stays null if setData
     * was never called or was passed null.
     */
    private List<GoodsAddressBean> data;
    /**
     * Region last received through getPrizeAddress; null until such an event arrives.
     */
    private GoodsAddressBean goodsAddressBean;

    public SumbitAddressDialogs(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public SumbitAddressDialogs(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        init();
    }

    public SumbitAddressDialogs(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    private void onCloseClick(Void unused){
        dismiss();
    }

    /**
     * The checks run in the order name, phone, region, detail. The first empty field shows a toast
     * and returns, so a single tap shows at most one message. Only emptiness is tested, so a field
     * holding spaces passes.
     */
    private void onSubmitClick(Void unused){
        if (et_name.getText().toString().isEmpty()){
            Toast.makeText(context,"请填写收货人姓名",Toast.LENGTH_SHORT).show();
            return;
        }
        if (et_phone.getText().toString().isEmpty()){
            Toast.makeText(context,"请填写收货人手机号",Toast.LENGTH_SHORT).show();
            return;
        }
        if (et_address_choose.getText().toString().isEmpty()){
            Toast.makeText(context,"请选择地区信息",Toast.LENGTH_SHORT).show();
            return;
        }
        if (et_detail_address.getText().toString().isEmpty()){
            Toast.makeText(context,"请填写详细地址",Toast.LENGTH_SHORT).show();
            return;
        }
        // This local shadows the prize field, so the prize is reached as this.bean. The request is
        // for quantity 1, with pay_score set to the prize's score and the order channel set to
        // "exchange".
        CreatOrderRequestBean2 bean=new CreatOrderRequestBean2();
        bean.setCommodity_id(this.bean.getId());
        bean.setIs_orig_price(false);
        bean.setQuantity(1);
        bean.setPay_score(this.bean.getScore());
        bean.setPay_method("WechatPay_Js");
        bean.setUser_remark("");
        bean.setOrder_channel("exchange");

        GoodsAddressBean2 goodsAddressBean2 = new GoodsAddressBean2();
        goodsAddressBean2.setName(et_name.getText().toString());
        goodsAddressBean2.setPhone(et_phone.getText().toString());
        // The region comes from the first saved address, if there is one; a chosen region below
        // overwrites it.
        if (data!=null&&data.size()>0){
            goodsAddressBean2.setProvince(data.get(0).getProvince());
            goodsAddressBean2.setCity(data.get(0).getCity());
            goodsAddressBean2.setCounty(data.get(0).getCounty());
        }
        // A region picked in the chooser overrides the saved one
        if (goodsAddressBean!=null){
            goodsAddressBean2.setProvince(goodsAddressBean.getProvince());
            goodsAddressBean2.setCity(goodsAddressBean.getCity());
            goodsAddressBean2.setCounty(goodsAddressBean.getCounty());
        }

        // Name, phone and detail are always taken from the text fields, so any edits to prefilled
        // values are sent.
        goodsAddressBean2.setDetail(et_detail_address.getText().toString());
        bean.setAddress(goodsAddressBean2);
        // No saved addresses were loaded, so store this one as well
        if (data==null){
            // The new address takes name and phone from the fields, but region and detail from
            // goodsAddressBean. Its result does not hold up the order, and a failure goes only to
            // the base handler.
            mSystemRepository.createGoodsAddress(et_name.getText().toString(),
                    et_phone.getText().toString(),
                    goodsAddressBean.getProvince(),
                    goodsAddressBean.getCity(),
                    goodsAddressBean.getCounty(),
                    goodsAddressBean.getDetail(),
                    1)
                    .subscribe(new BaseSubscribeForV2<GoodsAddressBean>() {
                        @Override
                        public void onSuccess(GoodsAddressBean data) {
                            Toast.makeText(context,"创建成功",Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onFailure(String message, int code) {
                            super.onFailure(message, code);
                        }
                    });

        }
        // Sent in the same call, right after the address request, without waiting for it to
        // finish.
        mSystemRepository.createGoodsOrder(bean)
                .subscribe(new BaseSubscribeForV2<GoodsOrderBean>() {
                    @Override
                    public void onSuccess(GoodsOrderBean data) {
                        // On success the confirmation dialog opens with the same context before
                        // this one closes. On failure the form stays open and shows the server
                        // message.
                        new ExchangeSucceedDialog(context).show();
                        dismiss();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        Toast.makeText(context,message,Toast.LENGTH_SHORT).show();
                    }
                });
    }
    private void init(){
        mSystemRepository = AppApplication.getContext().getSystemRepository();
        // Registration happens on every construction. It is what lets getPrizeAddress receive the
        // tagged region events.
        EventBus.getDefault().register(this);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_prize_exchange_address, null);
        iv_close = view.findViewById(R.id.iv_close);
        tv_sumbit = view.findViewById(R.id.tv_sumbit);
        et_name = view.findViewById(R.id.et_name);
        et_phone = view.findViewById(R.id.et_phone);
        et_detail_address = view.findViewById(com.jalsaren.mp.R.id.et_detail_address);
        et_address_choose = view.findViewById(R.id.et_address_choose);
        setContentView(view);
        initListener();
        et_name.addTextChangedListener(textWatcher);
        et_phone.addTextChangedListener(textWatcher);
        et_address_choose.addTextChangedListener(textWatcher);
        et_detail_address.addTextChangedListener(textWatcher);
    }

    // Highlights the submit button once every field is filled in
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Every change to any field re-checks all four, so the button background switches as
            // soon as the last empty field is filled or any field is cleared.
            if (et_name.getText().toString().isEmpty()||
                    et_phone.getText().toString().isEmpty()||
                    et_address_choose.getText().toString().isEmpty()||
                    et_detail_address.getText().toString().isEmpty()){
                tv_sumbit.setBackground(context.getResources().getDrawable(R.drawable.bg_button_submit_address));
            }else {
                tv_sumbit.setBackground(context.getResources().getDrawable(R.drawable.bg_button_prizeexchange3));
            }
        }
    };
    private void initListener() {
        RxView.clicks(iv_close).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(this::onCloseClick);
        // Posts an empty string under the tag "address". The chosen region comes back separately
        // through getPrizeAddress.
        RxView.clicks(et_address_choose).throttleFirst(400,TimeUnit.MILLISECONDS).subscribe(v->{
            EventBus.getDefault().post("","address");

        });
        RxView.clicks(tv_sumbit).throttleFirst(400,TimeUnit.MILLISECONDS).subscribe(this::onSubmitClick);
    }

    @Subscriber(tag = "prizeaddresschosse")
    public void getPrizeAddress(GoodsAddressBean goodsAddressBean){
        this.goodsAddressBean = goodsAddressBean;
        if (goodsAddressBean!=null&&et_address_choose!=null){
            et_address_choose.setText(goodsAddressBean.getProvince()+" "+goodsAddressBean.getCity()+" "+goodsAddressBean.getCounty());
        }
    }

    /**
     * Prefills from the first saved address. Here the region text is joined without spaces, unlike
     * getPrizeAddress. Each setText fires the watcher, so the submit button background updates
     * too.
     */
    public void setData(PrizeDataBean bean, List<GoodsAddressBean> data) {
        this.bean = bean;
        this.data = data;
        if (data!=null&&data.size()>0){
            et_name.setText(data.get(0).getName());
            et_phone.setText(data.get(0).getPhone());
            et_address_choose.setText(data.get(0).getProvince()+data.get(0).getCity()+data.get(0).getCounty());
            et_detail_address.setText(data.get(0).getDetail());
        }
    }

    @Override
    public void show() {
        super.show();
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        // The width is 120 px less than ScreenUtils.getScreenWidth(); the height follows the content.
        lp.width = ScreenUtils.getScreenWidth() - 120;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // For example, on a 1080 px wide screen the dialog is 960 px wide.
        getWindow().setAttributes(lp);
    }
}
