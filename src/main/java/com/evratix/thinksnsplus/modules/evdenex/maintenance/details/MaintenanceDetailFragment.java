/*
 * Shows one warranty card's detail screen and lets the user reach customer-service chat or the
 * card's message list. initView reads the card and a button mode from the host activity's intent.
 * It sets the title, the text and which buttons show, then asks the presenter for either the
 * warranty text or the reminder list. The reply callbacks write into tv_content. Chat clicks first
 * check the IM login state, and if needed they fetch a token whose callback logs into IM instead
 * of opening chat. An EventBus subscription, registered in initView and removed in onDestroy,
 * closes the screen when activation succeeds.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.details;

import android.text.Html;
import android.text.TextUtils;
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
import com.evratix.thinksnsplus.data.beans.UserTokenBean;
import com.evratix.thinksnsplus.modules.maintenance.MaintenanceBean;
import com.evratix.thinksnsplus.modules.maintenance.RemindListBean;
import com.evratix.thinksnsplus.modules.evdenex.customerservice.groupchat.GroupChatActivity;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.message.MaintenanceMessageActivity;
import com.evratix.thinksnsplus.modules.openim.OPENIMConnecListener;
import com.evratix.thinksnsplus.modules.openim.OpenIMManage;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.models.ConversationInfo;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class MaintenanceDetailFragment extends TSFragment<MaintenanceDetailContract.Presenter> implements MaintenanceDetailContract.View, OnRefreshLoadMoreListener {

    /**
     * 保修卡状态，取自 bean.getStatus()
     */
    private int position;
    /**
     * buttonType 1 查询保修时间 2 激活提醒
     */
    private int buttonType;

    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(com.jalsaren.mp.R.id.iv_bg)
    public ImageView iv_bg;
    @BindView(com.evratix.thinksnsplus.R.id.tv_content)
    public  TextView tv_content;
    @BindView(com.evratix.thinksnsplus.R.id.tv_user)
    public TextView tv_user;
    @BindView(com.jalsaren.mp.R.id.tv_jh)
    public TextView tv_jh;
    @BindView(com.evratix.thinksnsplus.R.id.tv_user2)
    public TextView tv_user2;
    @BindView(com.evratix.thinksnsplus.R.id.ll)
    public LinearLayout ll;
    @BindView(com.jalsaren.mp.R.id.tv_title)
    public TextView tv_title;


    /**
     * Read only in the buttonType 1, status 2 branch to decide whether ll shows. At its initial 0,
     * ll is made invisible.
     */
    private int detailType = 0;

    /**
     * The card passed by the activity under the "bean" key. Its status picks the layout, its id
     * feeds the warranty request, and its device name is matched against reminders.
     */
    private MaintenanceBean bean;

    /**
     * Filled by MaintenanceDetailFragment_MembersInjector. The requests in this class go through
     * mPresenter instead.
     */
    @Inject
    public MaintenanceDetailPresenter maintenanceDetailPresenter;


    //激活成功后关闭页面
    @Subscriber(tag = "ACTIVATIONCARDSSUCESS")
    private void ACTIVATIONCARDSSUCESS(String mdate){
        getActivity().finish();
    }

    @Override
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public void initData() {
        super.initData();
    }

    private void onBackClicked(Void unused) {
        getActivity().finish();
    }

    /**
     * When IM is not logged in, this click does not open chat. It only requests a token so
     * onSuccessUserToken can log in, and the user has to click again once login completes.
     */
    private void onUserClicked(Void unuse) {
        // 3 为 IM 已登录
        if (OpenIMClient.getInstance().getLoginStatus() != 3) {
            ToastUtils.showShort("IM登录中...");
            mPresenter.getUserToken();
            return;
        }
        GroupChatActivity.startActivitys(getActivity());
    }

    /**
     * Follows the same path as onUserClicked. It serves the button shown on the exception layout
     * and the activation-reminder layout.
     */
    private void onUser2Clicked(Void unuse) {
        // 3 为 IM 已登录
        if (OpenIMClient.getInstance().getLoginStatus() != 3) {
            ToastUtils.showShort("IM登录中...");
            mPresenter.getUserToken();
            return;
        }
        GroupChatActivity.startActivitys(getActivity());
    }
    public static MaintenanceDetailFragment getInstance() {
        return new MaintenanceDetailFragment();
    }

    /**
     * Passes this card and the value 101 on to MaintenanceMessageActivity.
     */
    private void onMessageClicked(Void unuse) {
        MaintenanceMessageActivity.startActivitys(getActivity(), bean, 101);
    }

    /**
     * Must run after the views are bound, because it subscribes to their clicks. throttleFirst
     * with 1 ms passes the first click and drops any further click within the next millisecond.
     */
    public void initListener() {
        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> onBackClicked(aVoid));
        RxView.clicks(tv_user).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> onUserClicked(aVoid));
        RxView.clicks(tv_user2).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> onUser2Clicked(aVoid));
        RxView.clicks(tv_jh).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> onMessageClicked(aVoid));
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        EventBus.getDefault().register(this);
        // The intent must carry the card under "bean", as startActivitys puts it. getStatus is
        // called on the card right away.
        bean = (MaintenanceBean) getActivity().getIntent().getSerializableExtra("bean");
        position = bean.getStatus();
        buttonType = getActivity().getIntent().getIntExtra("buttonType", 1);
        // With buttonType 1, status 2 shows tv_user and tv_jh, and status 5 shows the exception
        // title and text with only tv_user2. With buttonType 2, any status other than 3 or 4 shows
        // the activation reminder with only tv_user2. Every other combination keeps the layout's
        // defaults.
        if (buttonType == 1) {
            if (position == 2) {
                if (detailType == 0) {
                    ll.setVisibility(View.INVISIBLE);
                } else {
                    ll.setVisibility(View.VISIBLE);
                }
                tv_user.setVisibility(View.VISIBLE);
                tv_jh.setVisibility(View.VISIBLE);
                tv_user2.setVisibility(View.GONE);

            } else if (position == 5) {
                tv_title.setText("异常详情");
                tv_content.setText("检测到您的机身码与您购买时的不一致请联系客服处理。否则无法享受保修服务。");
                ll.setVisibility(View.INVISIBLE);
                tv_user.setVisibility(View.GONE);
                tv_jh.setVisibility(View.GONE);
                tv_user2.setVisibility(View.VISIBLE);
            }
        } else if (buttonType == 2) {
            if (position == 3 || position == 4) {

            } else {
                tv_title.setText("激活提醒");
                tv_content.setText("如您已经收到商品\n请立即激活保修卡以保障您的权益！");
                iv_bg.setImageResource(com.evratix.thinksnsplus.R.mipmap.ic_jh_bg);
                ll.setVisibility(View.VISIBLE);
                tv_user.setVisibility(View.GONE);
                tv_jh.setVisibility(View.GONE);
                tv_user2.setVisibility(View.VISIBLE);
            }
        }
        // Click listeners are attached in every case, including on buttons that were hidden.
        initListener();
        // Only buttonType 1 with status 2 requests warranty text. Any other buttonType requests
        // the reminder list regardless of status. For example, buttonType 2 with status 4 leaves
        // the layout unchanged but still fetches reminders. A null presenter skips the request.
        if (buttonType == 1) {
            if (position == 2) {
                if (mPresenter != null) {
                    mPresenter.getWarrantyResult(bean.getId());
                }
            }
        } else {
            if (mPresenter != null) {
                mPresenter.getRemindList();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in initView, so a destroyed fragment stops receiving the
        // activation event.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_moredetail;
    }


    @Override
    public boolean showToolbar() {
        return false;
    }


    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    /**
     * Errors are ignored, and tv_content keeps the text initView set.
     */
    @Override
    public void onErrors(String error) {

    }

    /**
     * Here this.bean is the card, while the parameter bean is the reply. The method scans each
     * reminder's products for an English title equal to the card's device name and shows that
     * reminder's content as HTML. The break ends only the product loop, so a later match
     * overwrites an earlier one. For example, if reminders A and B both list the device, B's
     * content is what remains shown.
     */
    @Override
    public void onSuccessRemindList(RemindListBean bean) {
        if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
            for (int i = 0; i < bean.getData().size(); i++) {
                RemindListBean remindListBean = bean.getData().get(i);
                if (remindListBean.getProducts() != null && remindListBean.getProducts().size() > 0) {
                    for (int j = 0; j < remindListBean.getProducts().size(); j++) {
                        if (remindListBean.getProducts().get(j).getTitle_en().equals(this.bean.getDevice_name())) {
                            String title = remindListBean.getContent();
                            tv_content.setText(Html.fromHtml(title));
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * A null reply does nothing, and IM stays logged out until a later token arrives.
     */
    @Override
    public void onSuccessUserToken(UserTokenBean bean) {
        if (bean != null) {
            openImInit(bean);
        }
    }

    /**
     * Initializes the IM manager and sets a listener that only logs connection events. It then
     * attaches the manager's listeners and logs in with the token's user id and token. The
     * connection outcome arrives later through the listener, and nothing here opens chat.
     */
    private void openImInit(UserTokenBean bean) {
        OpenIMManage.getInstance().init();
        OpenIMManage.getInstance().setOpenimConnecListener(new OPENIMConnecListener() {
            @Override
            public void onKickedOffline() {
                Log.d(TAG, "当前用户被踢下线");
            }

            @Override
            public void onUserTokenExpired() {
                Log.d(TAG, "登录票据已经过期");
            }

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
            public void onNewConversation(List<ConversationInfo> list) {

            }
        });
        OpenIMManage.getInstance().initListener();
        Log.d(TAG, "===" + bean.getIm_user_id());
        OpenIMManage.getInstance().login(bean.getIm_user_id(), bean.getIm_token());
    }

    /**
     * Null or empty text leaves the current content unchanged.
     */
    @Override
    public void onSuccessWarranty(String bean) {
        if (!TextUtils.isEmpty(bean)) {
            tv_content.setText(bean);
        }
    }

    /**
     * Refresh and load-more do nothing; this screen fetches once, in initView.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }
}
