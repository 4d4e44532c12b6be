/*
 * Shows the detail screen of one after-sales order. It reads the order bean, its list position and
 * a shop flag from the hosting activity's intent, then sets texts, icons and visibility from the
 * order status. Clicking the user or engineer entry opens the group chat when the chat client
 * reports it is logged in. Otherwise the presenter fetches a user token, and onSuccessUserToken
 * sets up the chat client and logs in with that token. The action button passes the order and
 * position to an edit screen or the after-sales main screen. The fragment registers with EventBus
 * in initView and unregisters in onDestroy, and a "NEWCOMMITE" event closes the host activity.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.examine;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserTokenBean;
import com.evratix.thinksnsplus.data.beans.afterscales.AfterScalesBean;
import com.evratix.thinksnsplus.modules.evdenex.customerservice.groupchat.GroupChatActivity;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.AfterSalesMainActivity;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.batchrepairreport.edit.EditBatchActivity;
import com.evratix.thinksnsplus.modules.openim.OPENIMConnecListener;
import com.evratix.thinksnsplus.modules.openim.OpenIMManage;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.models.ConversationInfo;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Implements the refresh and load-more listener, but both callbacks are empty, so refresh gestures
 * have no effect on this screen.
 */
public class ExamineDetailFragment extends TSFragment<ExamineDetailContract.Presenter> implements ExamineDetailContract.View, OnRefreshLoadMoreListener {


    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(com.jalsaren.mp.R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_jcz)
    public TextView tv_jcz;
    @BindView(R.id.tv_jcz2)
    public TextView tv_jcz2;
    @BindView(com.jalsaren.mp.R.id.ll_bottom)
    public LinearLayout ll_bottom;
    @BindView(R.id.tv_user)
    public TextView tv_user;
    @BindView(com.jalsaren.mp.R.id.tv_jh)
    public TextView tv_jh;
    @BindView(R.id.tv_engineer)
    public TextView tv_engineer;
    @BindView(R.id.tv_statename)
    public TextView tv_statename;
    @BindView(com.jalsaren.mp.R.id.iv_state)
    public ImageView iv_state;

    /**
     * afterScalesBean, position and isShop are filled from the intent in initView. orderState
     * caches the order's status and stays 0 when no bean was passed.
     */
    private AfterScalesBean afterScalesBean;
    private int position, orderState;
    private boolean isShop;

    @Override
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    /**
     * The fragment takes no arguments, because every input is read from the host activity's
     * intent. That intent must carry the "bean", "position" and "isShop" extras for the screen to
     * show an order.
     */
    public static ExamineDetailFragment getInstance() {
        ExamineDetailFragment fragment = new ExamineDetailFragment();
        return fragment;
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
    public int getBodyLayoutId() {
        return R.layout.fragment_examinedetail;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // This registration pairs with unregister in onDestroy; without it the NEWCOMMITE
        // subscriber is never called.
        EventBus.getDefault().register(this);
        // A missing extra gives a null bean, a position of 0 and isShop false.
        afterScalesBean = (AfterScalesBean) getActivity().getIntent().getSerializableExtra("bean");
        position = getActivity().getIntent().getIntExtra("position", 0);
        isShop = getActivity().getIntent().getBooleanExtra("isShop", false);
        // With a null bean, or a status other than 4, 11, 6 or 7, no branch runs and the views
        // keep the texts and visibility set in the layout.
        if (afterScalesBean != null) {
            orderState = afterScalesBean.getOrder_status();
            if (orderState == 4) {
                //检测中
                tv_jcz.setVisibility(View.VISIBLE);
                tv_jcz2.setVisibility(View.VISIBLE);
                ll_bottom.setVisibility(View.GONE);
                tv_engineer.setVisibility(View.GONE);
                tv_statename.setText("检测中");
                tv_jcz.setText("售后部已收到您寄出的维修件");
                tv_jcz2.setText("请耐心等待工程师检测");
                iv_state.setImageResource(R.mipmap.ic_detail3);
            } else if (orderState == 11) {
                //审核失败
                iv_state.setImageResource(R.mipmap.ic_detail9);
                tv_statename.setText("审核失败");
                // For a failed review, the second text line shows the bean's verify_desc, the
                // first line is hidden and the bottom bar is shown.
                tv_jcz2.setText(afterScalesBean.getVerify_desc());
                tv_jcz.setVisibility(View.GONE);
                ll_bottom.setVisibility(View.VISIBLE);
                tv_engineer.setVisibility(View.GONE);
                tv_title.setText("审核详情");
            } else if (orderState == 6 || orderState == 7) {
                //处理中 测试中
                tv_jcz.setVisibility(View.VISIBLE);
                tv_jcz2.setVisibility(View.VISIBLE);
                ll_bottom.setVisibility(View.GONE);
                tv_engineer.setVisibility(View.VISIBLE);
                // Statuses 6 and 7 share one layout and differ only in the status title.
                tv_statename.setText(orderState == 6 ? "处理中" : "测试中");
                tv_jcz.setText("经过工程师检测已确定维修方案\n\n您无需支付任何维修费用哦");
                tv_jcz2.setText("请耐心等待工程师处理");
                iv_state.setImageResource(R.mipmap.ic_detail5);
            }

        }


        initListener();

    }

    /**
     * throttleFirst passes the first click and drops any others in the following window, which
     * here is one millisecond. The subscriptions are not stored, so they stay active for as long
     * as the views emit clicks.
     */
    public void initListener() {
        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> closeScreen(aVoid));
        RxView.clicks(tv_user).throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> openGroupChatFromUser(aVoid));
        RxView.clicks(tv_engineer).throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> openGroupChatFromEngineer(aVoid));
        RxView.clicks(tv_jh).throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> openEditOrMainActivity(aVoid));
    }

    /**
     * EventBus delivers any String posted with the tag "NEWCOMMITE" here, and the host activity is
     * finished whatever the string holds.
     */
    @Subscriber(tag = "NEWCOMMITE")
    private void NEWCOMMITE(String s) {
        getActivity().finish();
    }

    private void closeScreen(Void aVoid) {
        getActivity().finish();
    }


    /**
     * 用户跟客服聊天
     *
     * @param aVoid
     */
    private void openGroupChatFromUser(Void aVoid) {
        // 3: IM already logged in
        if (OpenIMClient.getInstance().getLoginStatus() != 3) {
            // When the client is not logged in, this click does not open the chat. The token
            // request leads to a login through onSuccessUserToken, and the user has to tap again
            // once login completes.
            ToastUtils.showShort("IM登录中...");
            mPresenter.getUserToken();
        } else {
            GroupChatActivity.startActivitys(getActivity());
        }
    }

    /**
     * 用户跟客服聊天
     *
     * @param aVoid
     */
    private void openGroupChatFromEngineer(Void aVoid) {
        // Follows the same flow as openGroupChatFromUser and opens the same group chat screen.
        if (OpenIMClient.getInstance().getLoginStatus() != 3) {
            ToastUtils.showShort("IM登录中...");
            mPresenter.getUserToken();
        } else {
            GroupChatActivity.startActivitys(getActivity());
        }
    }

    /**
     * Both targets receive the same bean and position extras. Only the target screen and pageNum
     * differ: 1 for a shop, 2 otherwise. Both are started with request code 1721.
     */
    private void openEditOrMainActivity(Void aVoid) {

        if (isShop) {
            Intent intent = new Intent(getActivity(), EditBatchActivity.class);
            intent.putExtra("afterScalesBean", afterScalesBean);
            intent.putExtra("position", position);
            intent.putExtra("pageNum", 1);
            startActivityForResult(intent, 1721);
        } else {
            Intent intent = new Intent(getActivity(), AfterSalesMainActivity.class);
            intent.putExtra("afterScalesBean", afterScalesBean);
            intent.putExtra("position", position);
            intent.putExtra("pageNum", 2);
            startActivityForResult(intent, 1721);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {

    }


    @Override
    public void setPresenter(ExamineDetailContract.Presenter presenter) {
        // The presenter set here is the one that getUserToken is called on when the chat login is
        // needed.
        mPresenter = presenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onErrors(String msg) {

    }

    @Override
    public void onSuccessUserToken(UserTokenBean data) {
        // A null token is ignored, so no chat login is attempted.
        if (data != null) {
            openImInit(data);
        }
    }

    private void openImInit(UserTokenBean data) {
        // The steps run in a fixed order: initialise the SDK, set the connection listener,
        // register the SDK listeners, then log in. This puts the connection callbacks in place
        // before the login starts.
        OpenIMManage.getInstance().init();//初始化SDK
        OpenIMManage.getInstance().setOpenimConnecListener(new OPENIMConnecListener() {

            @Override
            public void onConnectFailed(long code, String error) {
                Log.d(TAG, "连接服务器失败(" + error + ")");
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

            // New conversations are ignored on this screen.
            @Override
            public void onNewConversation(List<ConversationInfo> conversationList) {

            }
        });
        OpenIMManage.getInstance().initListener();
        Log.d(TAG, "===" + data.getIm_user_id());
        // Logs in with the user id and token from the presenter's response.
        OpenIMManage.getInstance().login(data.getIm_user_id(), data.getIm_token());//登录imsdk服务器
    }

}
