/*
 * Shows an after-sales order that is awaiting payment and drives its payment. initView() reads the
 * order from the activity intent and fills the device name and price labels. It also fills three
 * lists, the child orders and the meta results split by direction 1 or 2, and then attaches the
 * click listeners. Paying opens a PayDialog and passes the choice to the presenter, with
 * zero-priced orders routed to zeroPayService; both success callbacks close the activity. The
 * customer-service button opens group chat when the IM login status is 3, and otherwise fetches a
 * token whose callback logs the IM client in.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.pendingpay;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.data.beans.UserTokenBean;
import com.evratix.thinksnsplus.data.beans.afterscales.AfterScalesBean;
import com.evratix.thinksnsplus.data.beans.afterscales.MetaResultBean;
import com.evratix.thinksnsplus.modules.memberPoints.memberCenter.popup.PayTypePopup;
import com.evratix.thinksnsplus.modules.evdenex.customerservice.groupchat.GroupChatActivity;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.adapter.PendingPayAdapter;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.adapter.PriceTypeAdapter;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.paydetail.PayDetailActivity;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.view.PayDialog;
import com.evratix.thinksnsplus.modules.openim.OPENIMConnecListener;
import com.evratix.thinksnsplus.modules.openim.OpenIMManage;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.models.ConversationInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PendingPayFragment extends TSFragment<PendingPayContract.Presenter> implements PendingPayContract.View, OnRefreshLoadMoreListener {

    @BindView(com.evratix.thinksnsplus.R.id.recycleview)
    public RecyclerView recycleview;
    @BindView(com.evratix.thinksnsplus.R.id.recyvle1)
    public RecyclerView recyvle1;
    @BindView(com.evratix.thinksnsplus.R.id.recyvle2)
    public RecyclerView recyvle2;

    @BindView(com.evratix.thinksnsplus.R.id.tv_send)
    public TextView tv_send;
    @BindView(com.evratix.thinksnsplus.R.id.contraint)
    public ConstraintLayout contraint;

    @BindView(com.evratix.thinksnsplus.R.id.tv_type2)
    public TextView tv_type2;
    @BindView(com.evratix.thinksnsplus.R.id.tv_type2left)
    public TextView tv_type2left;
    @BindView(com.evratix.thinksnsplus.R.id.tv_total_price)
    public TextView tv_total_price;
    @BindView(com.jalsaren.mp.R.id.tv_name)
    public TextView tv_name;
    /**
     * Child orders of orderBean, cleared and refilled in initView and bound to recycleview.
     */
    public List<AfterScalesBean> mList = new ArrayList<>();
    /**
     * Meta results whose direction is 1, bound to recyvle1.
     */
    public List<MetaResultBean> mList1 = new ArrayList<>();
    /**
     * Meta results whose direction is 2, bound to recyvle2. If none are found, its two labels and
     * the list are hidden.
     */
    public List<MetaResultBean> mList2 = new ArrayList<>();

    /**
     * Read from the intent extra "orderBean" in initView, and used by onPayClick and
     * onOpenSuccess.
     */
    private AfterScalesBean orderBean;
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(com.evratix.thinksnsplus.R.id.tv_user)
    public TextView tv_user;
    @BindView(com.evratix.thinksnsplus.R.id.iv_pay_state)
    public ImageView iv_pay_state;
    @BindView(com.evratix.thinksnsplus.R.id.viewline)
    public View viewline;

    private PayTypePopup payTypePopup;

    @Override
    public boolean showToolbar() {
        return false;
    }

    private void onBackClick(Void aVoid) {
        getActivity().finish();
    }

    private void onPayClick(Void aVoid) {
        PayDialog payDialog = new PayDialog(getActivity());
        // The amount shown is the final price when there is more than one child order, and the
        // total price otherwise. For example, two children show the final price, while one child
        // or none shows the total price.
        payDialog.setPayPrice(
                orderBean.getChildren() != null && orderBean.getChildren().size() > 1 ? orderBean.getFinal_price() : orderBean.getTotal_price());
        payDialog.setOnClickListner(new PayDialog.onClickListner() {
            @Override
            public void sureClick(final int select) {
                // A zero final price is detected by comparing the string with "0", "0.0" and
                // "0.00". Such orders go to zeroPayService, with "wechat" for choice 1 and "ali"
                // for any other choice.
                if (orderBean.getFinal_price().equals("0") || orderBean.getFinal_price().equals("0.0") || orderBean.getFinal_price().equals("0.00")) {
                    mPresenter.zeroPayService(orderBean.getId(), select == 1 ? "wechat" : "ali");
                } else {
                    // For non-zero orders, choice 1 calls payService and choice 2 calls
                    // aliPayService with the host activity. Any other value does nothing.
                    if (select == 1) {
                        //微信
                        mPresenter.payService(orderBean.getId(), "wechat");
                    } else if (select == 2) {
                        //阿里
                        mPresenter.aliPayService(orderBean.getId(), "ali", getActivity());
                    }
                }
            }

            @Override
            public void cancelClick() {
            }
        });
        payDialog.show();
    }

    private void onImClick(Void aVoid) {
        // Only login status 3 opens the group chat. Any other status shows a waiting toast and
        // requests a user token, whose callback starts the IM login without opening the chat, so
        // the user has to tap again.
        if (OpenIMClient.getInstance().getLoginStatus() != 3) {
            ToastUtils.showShort("IM登录中...");
            mPresenter.getUserToken();
        } else {
            GroupChatActivity.startActivitys(getActivity());
        }
    }
    @Override
    public View getContentView() {
        return super.getContentView();

    }
    public static PendingPayFragment getInstance() {
        PendingPayFragment fragment = new PendingPayFragment();
        return fragment;
    }

    @Override
    public void initData() {
        super.initData();

    }

    public void initListener() {
        // throttleFirst keeps the first click in each 1 ms window and drops later clicks in that
        // window.
        RxView.clicks(iv_back).throttleFirst(1L, TimeUnit.MILLISECONDS).subscribe(aVoid -> onBackClick(aVoid));
        RxView.clicks(tv_send).throttleFirst(1L, TimeUnit.MILLISECONDS).subscribe(aVoid -> onPayClick(aVoid));
        RxView.clicks(tv_user).throttleFirst(1L, TimeUnit.MILLISECONDS).subscribe(aVoid -> onImClick(aVoid));
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Put by PendingPayActivity.startActivitys under the same key. If it is null, the labels
        // keep their layout defaults and the lists stay empty.
        orderBean = (AfterScalesBean) getActivity().getIntent().getSerializableExtra("orderBean");

        if (orderBean != null) {

            if (orderBean.getCard() != null) {
                tv_name.setText(orderBean.getCard().getDevice_name());
            }
            // By default, the pay button shows the final price and the total label shows the total
            // price.
            tv_send.setText("支付（￥" + orderBean.getFinal_price() + "）");
            tv_total_price.setText("￥" + orderBean.getTotal_price());

            // With more than one child order, the total label switches to the final price, the
            // contraint block is hidden and the child list is shown.
            if (orderBean.getChildren() != null && orderBean.getChildren().size() > 1) {
                tv_send.setText("支付（￥" + orderBean.getFinal_price() + "）");
                tv_total_price.setText("￥" + orderBean.getFinal_price());
                contraint.setVisibility(View.GONE);
                recycleview.setVisibility(View.VISIBLE);
            }

            if (orderBean.getMeta_result() != null && orderBean.getMeta_result().size() > 0) {
                for (int i = 0; i < orderBean.getMeta_result().size(); i++) {
                    MetaResultBean metaResultBean = orderBean.getMeta_result().get(i);
                    if (metaResultBean.getDirection() == 1) {
                        mList1.add(metaResultBean);
                    } else if (metaResultBean.getDirection() == 2) {
                        mList2.add(metaResultBean);
                    }

                }
                // mList2 is never null here, so only its emptiness matters. The direction-2 views
                // are hidden only when meta results exist but none has direction 2. With no meta
                // results at all, they stay visible.
                if (mList2 == null || mList2.size() == 0) {
                    tv_type2.setVisibility(View.GONE);
                    tv_type2left.setVisibility(View.GONE);
                    recyvle2.setVisibility(View.GONE);
                }
            }

            // Cleared before refilling so that a repeated initView does not duplicate the child
            // orders.
            mList.clear();
            if (orderBean.getChildren() != null) {
                mList.addAll(orderBean.getChildren());
            }
        }

        // The adapters are bound even when orderBean is null, in which case the lists show empty.
        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        PendingPayAdapter pendingPayAdapter = new PendingPayAdapter(getActivity(), mList, 0);
        recycleview.setAdapter(pendingPayAdapter);

        recyvle1.setLayoutManager(new LinearLayoutManager(getActivity()));
        PriceTypeAdapter priceTypeAdapter1 = new PriceTypeAdapter(getActivity(), mList1);
        recyvle1.setAdapter(priceTypeAdapter1);

        recyvle2.setLayoutManager(new LinearLayoutManager(getActivity()));
        PriceTypeAdapter priceTypeAdapter2 = new PriceTypeAdapter(getActivity(), mList2);
        recyvle2.setAdapter(priceTypeAdapter2);

        initListener();
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {


    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

    }

    @Override
    public void onErrors(String errorMsg) {
        ToastUtil.showToast(errorMsg);
    }

    /**
     * Finishes the activity and then starts PayDetailActivity from it with the same order.
     * getActivity() is still attached at that point because finish() only schedules the close.
     */
    @Override
    public void onOpenSuccess() {
        ToastUtil.showToast("支付成功");
        getActivity().finish();
        PayDetailActivity.startActivitys(getActivity(), orderBean);
    }

    @Override
    public void onSuccessPayZero() {
        ToastUtil.showToast("支付成功");
        getActivity().finish();
    }

    @Override
    public void setPresenter(PendingPayContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_pendingpay;
    }

    private void initPayTypePopupWindow() {
        if (payTypePopup != null) {
            return;
        }
        payTypePopup = new PayTypePopup(getActivity(), new PayTypePopup.OnPayTypePopupLisener() {
            @Override
            public void payClick(String payPlatform) {

                if (payPlatform.equals("alipay")) {
                    //阿里支付

                } else if (payPlatform.equals("weixinpay")) {
                    //微信支付

                }
            }
        });

    }

    @Override
    public void onSuccessUserToken(UserTokenBean userTokenBean) {
        if (userTokenBean != null) {
            openImInit(userTokenBean);
        }
    }

    private void openImInit(UserTokenBean userTokenBean) {
        // Initialises the manager, registers a listener that only logs connection events, starts
        // the manager's listeners, and then logs in with the token's IM user id and IM token.
        OpenIMManage.getInstance().init();

        OpenIMManage.getInstance().setOpenimConnecListener(new OPENIMConnecListener() {
            @Override
            public void onConnectFailed(long errCode, String errMsg) {
                Log.d(TAG, "连接服务器失败(" + errMsg + ")");
            }

            @Override
            public void onConnectSuccess() {
                Log.d(TAG, "已经成功连接到服务器");
            }

            @Override
            public void onConnecting() {
                Log.d(TAG, "正在连接到服务器...");
            }

            @Override
            public void onKickedOffline() {
                Log.d(TAG, "当前用户被踢下线");
            }

            @Override
            public void onUserTokenExpired() {
                Log.d(TAG, "登录票据已经过期");
            }

            @Override
            public void onNewConversation(List<ConversationInfo> newConversations) {

            }
        });
        OpenIMManage.getInstance().initListener();
        Log.d(TAG, "===" + userTokenBean.getIm_user_id());
        OpenIMManage.getInstance().login(userTokenBean.getIm_user_id(), userTokenBean.getIm_token());
    }
}
