/*
 * Shows the signed-in user's currency balance and a three-column grid of purchasable currency
 * packages, then starts an Alipay or WeChat payment for the package the user picks. initView wires
 * the click streams, installs an adapter over an empty list and asks the presenter for the
 * currency config; the presenter answers through onSucess, which stores the config and fills the
 * grid. Tapping a cell records its price and currency in fields, tv_pay opens PayTypePopup only
 * once a price is set, and the chosen pay type forwards the selected currency to
 * MineWalletPresenter. The pay-success callbacks fetch the current user again to refresh the
 * balance.
 */
package com.evratix.thinksnsplus.modules.tango.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.tango.CurrencyConfigBean;
import com.evratix.thinksnsplus.data.beans.tango.CurrencyProductsBean;
import com.evratix.thinksnsplus.modules.memberPoints.memberCenter.popup.PayTypePopup;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;
import com.evratix.thinksnsplus.modules.tango.main.agreement.AgreementActivity;
import com.evratix.thinksnsplus.modules.tango.main.view.TangoPayDialog;
import com.evratix.thinksnsplus.modules.tango.mine.buyjilu.BuyJiluActivity;
import com.evratix.thinksnsplus.modules.tango.mine.view.ShuoMingDailog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the presenter's view (pay results, config) and as the TangoPayDialog listener; both
 * goPayWith overrides just delegate to the presenter.
 */
public class MineWalletFragment extends TSFragment<MineWalletContract.Presenter> implements MineWalletContract.View, TangoPayDialog.TangoPayListiner {
    /**
     * These fields are assigned by MineWalletFragment_ViewBinding, so they stay null until binding
     * runs and become null again after unbind.
     */
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(com.evratix.thinksnsplus.R.id.iv_shuoming)
    public ImageView iv_shuoming;
    @BindView(com.evratix.thinksnsplus.R.id.recycle_yuebi)
    public RecyclerView recycle_yuebi;
    @BindView(com.evratix.thinksnsplus.R.id.tv_jilu)
    public TextView tv_jilu;
    @BindView(com.evratix.thinksnsplus.R.id.tv_user_yuebi)
    public TextView tv_user_yuebi;
    @BindView(com.evratix.thinksnsplus.R.id.tv_pay)
    public TextView tv_pay;
    @BindView(com.evratix.thinksnsplus.R.id.tv_agreement)
    public TextView tv_agreement;
    /**
     * Null until onSucess receives a non-null config; openAgreement returns early while it is
     * null, but showRuleDialog passes it to the dialog as is.
     */
    private CurrencyConfigBean currencyConfigBean;
    /**
     * Holds the grid cell that is currently highlighted; initView seeds it with a detached
     * placeholder, so the first tap can reset "the previous" background without a null check.
     */
    private RelativeLayout currentRl;
    private PayTypePopup payTypePopup;
    private ShuoMingDailog shuoMingDailog;
    private TangoPayDialog tangoPayDialog;
    private MyAdapter myAdapter;
    /**
     * A price of 0 means no package is selected, and startPay refuses to continue in that case;
     * currency is the amount that is sent to the payment calls.
     */
    private float price=0;
    private float currency=0;

    private void openAgreement(Void aVoid) {
        if (currencyConfigBean == null) {
            return;
        }
        AgreementActivity.startActivitys(getActivity(), currencyConfigBean.getRule().getContent(), currencyConfigBean.getRule().getTitle());

    }

    private void closeWallet(Void aVoid) {
        getActivity().finish();
    }

    private void openBuyRecord(Void aVoid) {
        BuyJiluActivity.startActivitys(getActivity());

    }

    public static MineWalletFragment getInstance() {
        MineWalletFragment fragment = new MineWalletFragment();
        return fragment;
    }

    private void showRuleDialog(Void aVoid) {
        // The dialog is built once and reused; its data is set again before every show, so a
        // config that arrives later is still picked up.
        if (shuoMingDailog == null) {
            shuoMingDailog = new ShuoMingDailog(getActivity());
        }
        shuoMingDailog.setYuebiData(currencyConfigBean);
        shuoMingDailog.show();
    }

    private void initPayTypePopupWindow() {
        // The popup is built only once; its listener reads the currency field at click time, so
        // the latest grid selection is the one that gets paid.
        if (payTypePopup != null) return;
        payTypePopup = new PayTypePopup(getActivity(), new PayTypePopup.OnPayTypePopupLisener() {
            @Override
            public void payClick(String type) {
                // Only the types "alipay" and "weixinpay" start a payment; any other type string
                // does nothing.
                if (type.equals("alipay")) {
                    goPayWithAlipay(currency);
                } else if (type.equals("weixinpay")) {
                    //微信支付
                    goPayWithWechat(currency);
                }

            }
        });
    }

    private void startPay(Void aVoid) {
        // Example: after tapping a cell whose price is 6, price is 6.0f and the popup receives
        // "6.0"; with nothing tapped, only the toast is shown.
        if(price!=0) {
            initPayTypePopupWindow();
            payTypePopup.show(String.valueOf(price));
        }else {
            ToastUtil.showToast("请选择充值金额");
        }
    }

    @Override
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public void goPayWithAlipay(float value) {
        // The presenter keeps the Activity because the Alipay PayTask needs it; the fixed "1" and
        // "AlipayOrder" fill its currency_number and currency_type parameters.
        mPresenter.goPayWithAlipay(value, "1", "AlipayOrder", getActivity());
    }

    @Override
    public void goPayWithWechat(float value) {
        mPresenter.goPayWithWechat(value, "1", "WechatOrder");
    }

    @Override
    public void initData() {
        super.initData();
    }

    public void initListener() {
        // throttleFirst lets one click through and drops any further clicks in the next
        // millisecond, which filters out duplicate events fired at the same moment.
        RxView.clicks(tv_agreement).throttleFirst(1L, TimeUnit.MILLISECONDS).subscribe(aVoid -> openAgreement(aVoid));
        RxView.clicks(iv_back).throttleFirst(1L, TimeUnit.MILLISECONDS).subscribe(aVoid -> closeWallet(aVoid));
        RxView.clicks(tv_jilu).throttleFirst(1L, TimeUnit.MILLISECONDS).subscribe(aVoid -> openBuyRecord(aVoid));
        RxView.clicks(iv_shuoming).throttleFirst(1L, TimeUnit.MILLISECONDS).subscribe(aVoid -> showRuleDialog(aVoid));
        RxView.clicks(tv_pay).throttleFirst(1L, TimeUnit.MILLISECONDS).subscribe(aVoid -> startPay(aVoid));

    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // initListener dereferences the bound views, so they must already be set before this call.
        initListener();
        // Placeholder only, so that the adapter's first click can reset a background; it is never
        // added to the layout.
        currentRl = new RelativeLayout(getActivity());
        tangoPayDialog = new TangoPayDialog(getActivity());

        tangoPayDialog.setTangoPayListiner(this);
        // Appending "" turns the sum into a String, so setText shows the value itself; a null user
        // leaves the text unchanged.
        AppApplication.getContext().getUserInfoRepository().getCurrentLoginUserInfo().subscribe(new BaseSubscribeForV2<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data) {
                if (data != null) {
                    tv_user_yuebi.setText(data.getMp_currency().getSum()+"");
                }
            }
        });
        recycle_yuebi.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        List<CurrencyProductsBean> list = new ArrayList<>();
        // Starts empty, so the grid shows nothing until onSucess swaps in the config's product
        // list.
        myAdapter = new MyAdapter(list);
        recycle_yuebi.setAdapter(myAdapter);
        // Asynchronous; the result comes back through onSucess.
        mPresenter.mpCurrencyConfig();

    }

    @Override
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_tango_mine_wallet;
    }

    @Override
    public void setPresenter(MineWalletContract.Presenter presenter) {
        mPresenter = presenter;
    }


    @Override
    public void onSuccessPayAliPay() {
        ToastUtil.showToast("支付成功");
        if(tangoPayDialog!=null){
            tangoPayDialog.dismiss();
        }
        // Same refresh as in initView, so the balance shows the amount after the server has
        // confirmed the payment.
        AppApplication.getContext().getUserInfoRepository().getCurrentLoginUserInfo().subscribe(new BaseSubscribeForV2<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data) {
                if (data != null) {
                    tv_user_yuebi.setText(data.getMp_currency().getSum()+"");
                }
            }
        });
    }

    @Override
    public void onErrorPayAliPay() {
        ToastUtil.showToast("支付失败");

    }

    @Override
    public void onSuccessPayWechat() {
        ToastUtil.showToast("支付成功");
        if(tangoPayDialog!=null){
            tangoPayDialog.dismiss();
        }
        AppApplication.getContext().getUserInfoRepository().getCurrentLoginUserInfo().subscribe(new BaseSubscribeForV2<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data) {
                if (data != null) {
                    tv_user_yuebi.setText(data.getMp_currency().getSum()+"");
                }
            }
        });
    }

    @Override
    public void onErrorPayWechat() {
        ToastUtil.showToast("支付失败");
    }

    /**
     * Errors are ignored here, so nothing is shown to the user.
     */
    @Override
    public void onErrors(String message) {

    }

    @Override
    public void onSucess(CurrencyConfigBean currencyConfigBean) {

        // A null config leaves iv_shuoming and tv_pay at whatever visibility the layout gives
        // them.
        if(currencyConfigBean!=null){
            this.iv_shuoming.setVisibility(View.VISIBLE);
            this.tv_pay.setVisibility(View.VISIBLE);
            this.currencyConfigBean = currencyConfigBean;
            // Hands the bean's own list to the adapter, which then redraws every cell.
            myAdapter.setData(currencyConfigBean.getCurrency_products());
        }

    }

    /**
     * Inner (non-static) class, so its click handlers read and write the fragment's currentRl,
     * price and currency fields.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {
        private List<CurrencyProductsBean> mlist;

        public MyAdapter(List<CurrencyProductsBean> mlist) {
            this.mlist = mlist;
        }

        @Override
        public int getItemCount() {
            // mlist must not be null; setData(null) would make this call throw.
            return mlist.size();
        }


        public void setData(List<CurrencyProductsBean> mlist) {
            this.mlist = mlist;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            CurrencyProductsBean bean = mlist.get(position);
            // A null entry binds nothing, so the recycled holder keeps whatever it showed before.
            if(bean==null)return;
            holder.tv_num.setText(bean.getCurrency());
            holder.tv_price.setText("¥ " + bean.getPrice());
            holder.rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: tap cell A, then cell B; A gets bg_bt_wallet1 back, B gets
                    // bg_gifit, and currentRl now points at B, so the next tap resets B.
                    currentRl.setBackground(getActivity().getResources().getDrawable(com.evratix.thinksnsplus.R.drawable.bg_bt_wallet1));
                    holder.rl.setBackground(getActivity().getResources().getDrawable(com.evratix.thinksnsplus.R.drawable.bg_gifit));
                    currentRl = holder.rl;
                    // Once a package is chosen, price stays nonzero, and later taps only replace
                    // the values.
                    price = Float.valueOf(bean.getPrice());
                    currency = Float.valueOf(bean.getCurrency());

                }
            });
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Passing the parent with false gives the item the grid's LayoutParams while leaving
            // the attaching to RecyclerView.
            View view = LayoutInflater.from(getActivity()).inflate(com.evratix.thinksnsplus.R.layout.dialog_item_tangopay, parent, false);
            return new MyViewHolder(view);
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            private RelativeLayout rl;
            private TextView tv_price;
            private TextView tv_num;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                rl = itemView.findViewById(com.evratix.thinksnsplus.R.id.rl);
                tv_price = itemView.findViewById(com.evratix.thinksnsplus.R.id.tv_price);
                tv_num = itemView.findViewById(com.evratix.thinksnsplus.R.id.tv_num);
            }
        }
    }
}
