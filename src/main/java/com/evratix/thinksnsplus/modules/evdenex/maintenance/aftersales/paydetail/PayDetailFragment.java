/*
 * Shows one after-sales order's payment detail and opens the support group chat. initView reads
 * the order bean passed by the activity, asks the presenter for fresh detail, lists any child
 * orders and sets up three lists. The presenter answers through onSuccess, which fills the name,
 * price, time and trade code and splits meta results into two lists by direction. Tapping tv_user
 * opens the chat when the IM client is logged in; otherwise it requests a user token, whose
 * arrival starts IM init and login. The list fields go to the adapters at creation and are later
 * only filled or cleared, never reassigned.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.paydetail;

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
import com.evratix.common.utils.TimeUtils;
import com.evratix.thinksnsplus.data.beans.UserTokenBean;
import com.evratix.thinksnsplus.data.beans.afterscales.AfterScalesBean;
import com.evratix.thinksnsplus.data.beans.afterscales.MetaResultBean;
import com.evratix.thinksnsplus.modules.evdenex.customerservice.groupchat.GroupChatActivity;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.adapter.PendingPayAdapter;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.adapter.PriceTypeAdapter;
import com.evratix.thinksnsplus.modules.openim.OPENIMConnecListener;
import com.evratix.thinksnsplus.modules.openim.OpenIMManage;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.models.ConversationInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PayDetailFragment extends TSFragment<PayDetailContract.Presenter> implements PayDetailContract.View, OnRefreshLoadMoreListener {


    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(com.evratix.thinksnsplus.R.id.tv_user)
    public TextView tv_user;
    @BindView(com.evratix.thinksnsplus.R.id.recycleview)
    public RecyclerView recycleview;
    @BindView(com.evratix.thinksnsplus.R.id.recyvle1)
    public RecyclerView recyvle1;
    @BindView(com.evratix.thinksnsplus.R.id.recyvle2)
    public RecyclerView recyvle2;
    @BindView(com.jalsaren.mp.R.id.tv_name)
    public TextView tv_name;
    @BindView(com.evratix.thinksnsplus.R.id.tv_total_price)
    public TextView tv_total_price;
    @BindView(com.evratix.thinksnsplus.R.id.tv_time_detail)
    public TextView tv_time_detail;
    @BindView(com.evratix.thinksnsplus.R.id.tv_ordercode)
    public TextView tv_ordercode;
    @BindView(com.evratix.thinksnsplus.R.id.contraint1)
    public ConstraintLayout contraint1;
    @BindView(com.evratix.thinksnsplus.R.id.contraint2)
    public ConstraintLayout contraint2;
    private PendingPayAdapter adapter;
    private PriceTypeAdapter priceTypeAdapter1;
    private PriceTypeAdapter priceTypeAdapter2;

    /**
     * Set from the intent in initView; if the activity was started without the orderBean extra it
     * stays null, and no detail request is made.
     */
    private AfterScalesBean orderBean;




    /**
     * Closes the whole hosting activity, not just this fragment.
     */
    private void onBackClicked(Void v) {
        getActivity().finish();
    }

    /**
     * Nothing in this class opens the chat once the token request finishes, so after a login the
     * user must tap again to reach GroupChatActivity.
     */
    private void onImClicked(Void v) {
        // login status 3: already logged in to IM
        if (OpenIMClient.getInstance().getLoginStatus() != 3) {
            ToastUtils.showShort("IM登录中...");
            mPresenter.getUserToken();
            return;
        }
        GroupChatActivity.startActivitys(getActivity());
    }


    /**
     * mList backs the child order list, while the two discount lists hold meta results with
     * direction 1 and direction 2.
     */
    public List<AfterScalesBean> mList = new ArrayList<>();
    public List<MetaResultBean> mDiscountList = new ArrayList<>();
    public List<MetaResultBean> mDiscountList2 = new ArrayList<>();

    /**
     * Returns a fresh fragment with no arguments, because the order data comes from the activity's
     * intent.
     */
    public static PayDetailFragment getInstance() {
        PayDetailFragment fragment = new PayDetailFragment();
        return fragment;
    }

    @Override
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * Must run after the views are bound, since it subscribes to clicks on iv_back and tv_user;
     * throttleFirst drops any click arriving within 1 ms of the last accepted one.
     */
    public void initListener() {
        RxView.clicks(iv_back)
                .throttleFirst(1L, TimeUnit.MILLISECONDS)
                .subscribe(this::onBackClicked);

        RxView.clicks(tv_user)
                .throttleFirst(1L, TimeUnit.MILLISECONDS)
                .subscribe(this::onImClicked);
    }

    @Override
    public boolean showToolbar() {
        return false;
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
    public void initView(View rootView) {
        super.initView(rootView);
        // The cast assumes the extra stored under orderBean is an AfterScalesBean.
        orderBean = (AfterScalesBean) getActivity().getIntent().getSerializableExtra("orderBean");
        if (orderBean != null) {
            // mPresenter is null if injection has not happened yet, and then no fresh detail is
            // fetched.
            if (mPresenter != null) {
                mPresenter.orderDetail(orderBean.getId());
            }
            // At least one child order makes the list replace the two single-order sections; with
            // none, their visibility stays as the layout sets it. Example: a bean with 2 children
            // puts 2 rows in mList and hides contraint1 and contraint2.
            if (orderBean.getChildren()!=null && orderBean.getChildren().size()>0){
                mList.addAll(orderBean.getChildren());
                recycleview.setVisibility(View.VISIBLE);
                contraint1.setVisibility(View.GONE);
                contraint2.setVisibility(View.GONE);
            }
        }
        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new PendingPayAdapter(getActivity(), mList,1);
        recycleview.setAdapter(adapter);

        initListener();


        // recyvle1 shows mDiscountList and recyvle2 shows mDiscountList2, both filled in
        // onSuccess.
        recyvle1.setLayoutManager(new LinearLayoutManager(getActivity()));
        priceTypeAdapter1 = new PriceTypeAdapter(getActivity(), mDiscountList);
        recyvle1.setAdapter(priceTypeAdapter1);
        recyvle2.setLayoutManager(new LinearLayoutManager(getActivity()));
        priceTypeAdapter2 = new PriceTypeAdapter(getActivity(), mDiscountList2);
        recyvle2.setAdapter(priceTypeAdapter2);

    }

    @Override
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_paydetail;
    }

    @Override
    public void onErrors(String msg) {

    }

    @Override
    public void onSuccess(AfterScalesBean tokenBean) {
        // A null bean is ignored. Name and payment time are set only when card and
        // payment_callback are present, while the total price, prefixed with ￥, and the trade code
        // are written whenever the bean exists.
        if (tokenBean != null) {


            if (tokenBean.getCard()!=null){
                tv_name.setText(tokenBean.getCard().getDevice_name());
            }


            tv_total_price.setText("￥" + tokenBean.getTotal_price());
            if (tokenBean.getPayment_callback() != null) {
                tv_time_detail.setText(TimeUtils.getStandardTimeWithYeay(tokenBean.getPayment_callback().getTimestamp()));
            }
            tv_ordercode.setText(tokenBean.getPayment_trade_code());

            // The lists are rebuilt only when meta_result has entries, so an empty or null list
            // leaves the earlier discounts in place. Example: directions [1, 2, 1, 3] give two
            // entries in mDiscountList, one in mDiscountList2, and none for 3.
            if (tokenBean.getMeta_result() != null && tokenBean.getMeta_result().size() > 0) {
                mDiscountList.clear();
                mDiscountList2.clear();
                for (int i = 0; i < tokenBean.getMeta_result().size(); i++) {
                    MetaResultBean metaResultBean = tokenBean.getMeta_result().get(i);
                    //添加数据
                    if (metaResultBean.getDirection() == 1) {
                        mDiscountList.add(metaResultBean);
                    } else if (metaResultBean.getDirection() == 2) {
                        mDiscountList2.add(metaResultBean);
                    }
                }
                priceTypeAdapter1.setData(mDiscountList);
                priceTypeAdapter2.setData(mDiscountList2);
            }
        }

    }

    @Override
    public void onSuccessUserToken(UserTokenBean bean) {
        // A null token is ignored, so no IM login is tried.
        if (bean  != null) {
            openImInit(bean);
        }
    }
    /**
     * The manager is initialised and the connection listener set before login is called with the
     * IM user id and token.
     */
    private void openImInit(UserTokenBean mUserTokenBean) {
        OpenIMManage.getInstance().init();
        // Each callback only writes a debug line under TAG.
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
            public void onNewConversation(List<ConversationInfo> list) {

            }
        });
        OpenIMManage.getInstance().initListener();
        Log.d(TAG, "===" + mUserTokenBean.getIm_user_id());
        OpenIMManage.getInstance().login(mUserTokenBean.getIm_user_id(), mUserTokenBean.getIm_token());
    }

    @Override
    public void setPresenter(PayDetailContract.Presenter presenter) {
        // The presenter passed here replaces any value set before.
        mPresenter = presenter;
    }



    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }


}
