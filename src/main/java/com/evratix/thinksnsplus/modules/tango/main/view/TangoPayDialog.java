/*
 * Shows a bottom-anchored dialog where the user picks one currency package from a three-column
 * grid and then pays for it. updataData supplies the package list and the rule text behind the
 * agreement link, and setData fills the balance view from the logged-in user's record. Tapping a
 * package stores its price and currency amount in fields that the pay button reads. Tapping pay
 * opens a payment-type popup showing the price, and the tag the popup reports decides whether the
 * currency amount goes to the listener's Alipay or WeChat method. setInit clears the selection so
 * the dialog can be reused.
 */
package com.evratix.thinksnsplus.modules.tango.main.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.tango.CurrencyConfigBean;
import com.evratix.thinksnsplus.data.beans.tango.CurrencyProductsBean;
import com.evratix.thinksnsplus.modules.memberPoints.memberCenter.popup.PayTypePopup;
import com.evratix.thinksnsplus.modules.tango.main.agreement.AgreementActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TangoPayDialog extends Dialog {

    private Context context;

    /**
     * Holds the highlighted package row so the next tap can grey it out. It starts as a detached
     * placeholder layout, so the first tap and setInit always have a view to reset without a null
     * check.
     */
    private RelativeLayout currentRl;

    private MyAdapter myAdapter;

    private TextView tv_balance;

    /**
     * Price of the selected package. The value 0 means nothing is selected, and confirmPay then
     * prompts instead of paying.
     */
    private float price = 0f;

    /**
     * Currency amount of the selected package; this is the value handed to the listener, not the
     * price.
     */
    private float currency = 0f;

    /**
     * Created on the first pay tap that has a price and reused after that; its callback reads the
     * currency field at click time, so later selections still apply.
     */
    private PayTypePopup payTypePopup;

    public TangoPayListiner TangoPayListiner;

    private TextView tv_agreement;

    /**
     * Stays null until updataData runs, and openAgreement does nothing while it is null.
     */
    private CurrencyConfigBean currencyConfigBean;

    public TangoPayDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    public TangoPayDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    public TangoPayDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        init();
    }

    private void init() {
        currentRl = new RelativeLayout(context);

        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_tango_pay, null);
        TextView tv_pay = layout.findViewById(R.id.tv_pay);
        RecyclerView recyclerView = layout.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        List<CurrencyProductsBean> list = new ArrayList<>();
        // Starts with an empty list; updataData swaps in the real packages.
        myAdapter = new MyAdapter(list);
        recyclerView.setAdapter(myAdapter);

        tv_balance = layout.findViewById(R.id.tv_balance);

        tv_agreement = layout.findViewById(R.id.tv_agreement);
        RxView.clicks(tv_agreement).throttleFirst(1L, TimeUnit.MILLISECONDS).subscribe(this::openAgreement);

        RxView.clicks(tv_pay).throttleFirst(1L, TimeUnit.MILLISECONDS).subscribe(this::confirmPay);
        setContentView(layout);
    }

    private void openAgreement(Void aVoid) {
        if (currencyConfigBean == null)return;
        // Passes the rule's content first and its title second to the agreement screen.
        AgreementActivity.startActivitys( context,  currencyConfigBean.getRule().getContent(),currencyConfigBean.getRule().getTitle());
    }

    private void confirmPay(Void aVoid) {
        // A zero price means no package was tapped since construction or since the last setInit,
        // so a toast is shown instead of the popup.
        if (price != 0f) {
            initPayTypePopupWindow();
            // The price is passed as text, for example "6.0" for a package priced 6, together with
            // the balance view.
            payTypePopup.show(String.valueOf(price), tv_balance);
        } else {
            ToastUtils.showToast(context, "请选择充值金额");
        }
    }

    private void initPayTypePopupWindow() {
        if (payTypePopup != null) {
            return;
        }
        // Casts the context to Activity, so the dialog must be built with an Activity context for
        // paying to work.
        payTypePopup = new PayTypePopup((Activity) context, new PayTypePopup.OnPayTypePopupLisener() {
            @Override
            public void payClick(String payTag) {
                // Only the alipay and weixinpay tags reach the listener, and only when one is set;
                // any other tag is ignored.
                if (payTag.equals("alipay")) {
                    if (getTangoPayListiner() != null) {
                        getTangoPayListiner().goPayWithAlipay(currency);

                    }
                } else if (payTag.equals("weixinpay")) {
                    if (getTangoPayListiner() != null) {
                        getTangoPayListiner().goPayWithWechat(currency);
                    }
                }
            }
        });
    }

    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {

        private List<CurrencyProductsBean> mlist;

        public MyAdapter(List<CurrencyProductsBean> mlist) {
            this.mlist = mlist;
        }

        @Override
        public int getItemCount() {
            return mlist.size();
        }

        public void setData(List<CurrencyProductsBean> list) {
            this.mlist = list;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            // Null entries are skipped, so their rows get no text or click handler from this bind.
            CurrencyProductsBean bean = mlist.get(position);
            if (bean == null) return;
            holder.tv_num.setText(bean.getCurrency());
            // The price gets a yuan-sign prefix, so a price value of 6 shows as "¥ 6".
            holder.tv_price.setText("¥ " + bean.getPrice());

            holder.rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Greys the previous selection before highlighting this row and recording it,
                    // so the highlight moves here. A package with price 6 and currency 60 stores
                    // 6.0 and 60.0.
                    currentRl.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_tango_hui));
                    holder.rl.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_ms3));
                    currentRl = holder.rl;
                    price = Float.valueOf(bean.getPrice());
                    currency = Float.valueOf(bean.getCurrency());
                }
            });

        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_item_tangopay, parent, false);
            return new MyViewHolder(view);
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            private RelativeLayout rl;
            private TextView tv_price;
            private TextView tv_num;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                rl = itemView.findViewById(R.id.rl);
                tv_price = itemView.findViewById(R.id.tv_price);
                tv_num = itemView.findViewById(R.id.tv_num);
            }
        }

    }

    public TangoPayListiner getTangoPayListiner() {
        return TangoPayListiner;
    }

    public void setTangoPayListiner(com.evratix.thinksnsplus.modules.tango.main.view.TangoPayDialog.TangoPayListiner tangoPayListiner) {
        TangoPayListiner = tangoPayListiner;
    }

    /**
     * Loads the logged-in user's info asynchronously and writes its currency sum into the balance
     * view when the result arrives.
     */
    public void setData( ) {
        AppApplication.getContext().getUserInfoRepository().getCurrentLoginUserInfo().subscribe(new BaseSubscribeForV2<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data) {
                tv_balance.setText(data.getMp_currency().getSum() + "");
            }
        });
    }

    /**
     * Clears the selection so that confirmPay prompts again, and greys the last highlighted row;
     * the adapter data is left as it is.
     */
    public void setInit() {
        price = 0f;
        currency = 0f;
        currentRl.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_tango_hui));
    }

    public interface TangoPayListiner {
        void goPayWithWechat(float amount);  //微信支付

        void goPayWithAlipay(float amount);   //支付宝支付


    }

    @Override
    public void show() {
        super.show();
        // 透明背景，贴底显示，宽度占满屏幕
        Window win = getWindow();

        WindowManager.LayoutParams lp = win.getAttributes();

        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        lp.gravity = Gravity.BOTTOM;
        // Applied after super.show() on every show: the window sits at the bottom, spans the full
        // screen width in pixels and wraps its content's height.
        lp.width = ScreenUtils.getScreenWidth();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);
    }

    /**
     * Keeps the config for the agreement link and replaces the grid's list with its products,
     * which redraws the grid; the stored price and currency are not reset here.
     */
    public void updataData(CurrencyConfigBean currencyConfigBean) {
        this.currencyConfigBean = currencyConfigBean;
        myAdapter.setData(currencyConfigBean.getCurrency_products());
    }


}
