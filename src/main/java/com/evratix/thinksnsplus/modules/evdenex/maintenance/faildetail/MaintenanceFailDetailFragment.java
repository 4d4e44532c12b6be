/*
 * Shows details for one failed maintenance record and lets the user reach customer-service chat.
 * initView reads the MaintenanceBean from the activity intent, shows the content area and two
 * buttons, and attaches click handlers. Back and tv_jh close the activity. tv_user either opens
 * group chat or first fetches an IM token through the presenter. Results come back through the
 * contract callbacks: the remind list and warranty result fill tv_content, and the token starts
 * the IM login.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.faildetail;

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
import com.evratix.thinksnsplus.modules.openim.OPENIMConnecListener;
import com.evratix.thinksnsplus.modules.openim.OpenIMManage;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.models.ConversationInfo;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class MaintenanceFailDetailFragment extends TSFragment<MaintenanceFailDetailContract.Presenter>
        implements MaintenanceFailDetailContract.View, OnRefreshLoadMoreListener {

    @Inject
    public MaintenanceFailDetailPresenter maintenanceDetailPresenter;
    @BindView(com.jalsaren.mp.R.id.iv_bg)
    public ImageView iv_bg;
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(com.evratix.thinksnsplus.R.id.ll)
    public LinearLayout ll;
    @BindView(com.jalsaren.mp.R.id.tv_title)
    public TextView tv_title;
    @BindView(com.evratix.thinksnsplus.R.id.tv_content)
    public TextView tv_content;
    @BindView(com.evratix.thinksnsplus.R.id.tv_user)
    public TextView tv_user;
    @BindView(com.jalsaren.mp.R.id.tv_jh)
    public TextView tv_jh;
    private MaintenanceBean bean;
    private int position;

    private int detailType = 0;

    /**
     * Any post with this tag closes the host activity. Delivery depends on the registration made
     * in initView.
     */
    @Subscriber(tag = "ACTIVATIONCARDSSUCESS")
    private void ACTIVATIONCARDSSUCESS(String from) {
        getActivity().finish();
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
    public boolean setUseCenterLoading() {
        return false;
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
     * Subscribes to the bound buttons, so it must run after view binding; initView calls it last.
     */
    public void initListener() {
        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(v -> onBackClick((Void) v));
        RxView.clicks(tv_user).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(v -> onUserClick((Void) v));
        RxView.clicks(tv_jh).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(v -> onJhClick((Void) v));
    }

    private void onBackClick(Void v) {
        getActivity().finish();
    }

    private void onUserClick(Void v) {
        // For any status other than 3, a token is requested. The token callback then logs in but
        // does not open the chat screen itself.
        if (OpenIMClient.getInstance().getLoginStatus() != 3) { // 判断聊天是否登录
            ToastUtils.showShort("IM登录中...");
            mPresenter.getUserToken();
        } else {
            GroupChatActivity.startActivitys(getActivity());
        }
    }

    private void onJhClick(Void v) {
        getActivity().finish();
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Paired with the unregister call in onDestroy, so the event subscriber is active only
        // while this fragment lives.
        EventBus.getDefault().register(this);

        // The activity must be started with a MaintenanceBean under "bean", as startActivitys
        // does. A missing extra leaves bean null, and the next line then throws
        // NullPointerException.
        bean = (MaintenanceBean) getActivity().getIntent().getSerializableExtra("bean");
        position = bean.getStatus();
        ll.setVisibility(View.VISIBLE);
        tv_user.setVisibility(View.VISIBLE);
        tv_jh.setVisibility(View.VISIBLE);
        initListener();
    }

    public static MaintenanceFailDetailFragment getInstance() {
        MaintenanceFailDetailFragment rateFragment = new MaintenanceFailDetailFragment();
        return rateFragment;
    }

    @Override
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_faildetail;
    }

    @Override
    public void onErrors(String errorMsg) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSuccessRemindList(RemindListBean data) {
        // Searches every group's products for an English title equal to the bean's device name and
        // shows that group's content as HTML. The break exits only the product loop, so later
        // groups are still scanned. With matches in groups 0 and 2, group 2's text is what
        // remains.
        if (data != null && data.getData() != null && data.getData().size() > 0) {
            for (int i = 0; i < data.getData().size(); i++) {
                RemindListBean son = (RemindListBean) data.getData().get(i);
                if (son.getProducts() != null && son.getProducts().size() > 0) {
                    for (int j = 0; j < son.getProducts().size(); j++) {
                        // equals is called on the product title, so every product needs a non-null
                        // English title.
                        if (((RemindListBean.ProductsBean) son.getProducts().get(j)).getTitle_en().equals(bean.getDevice_name())) {
                            String content = son.getContent();
                            tv_content.setText(Html.fromHtml(content));
                            break;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onSuccessUserToken(UserTokenBean bean) {
        // A null token bean is ignored, so no login starts.
        if (bean != null) {
            openImInit(bean);
        }
    }

    @Override
    public void onSuccessWarranty(String result) {
        // A null or empty result leaves the current text unchanged. Any other result replaces
        // whatever the remind list set, shown as plain text.
        if (!TextUtils.isEmpty(result)) {
            tv_content.setText(result);
        }
    }

    private void openImInit(UserTokenBean bean) {
        // The manager is set up and the connection listener attached before login is called. Each
        // tap made while logged out repeats this whole sequence.
        OpenIMManage.getInstance().init();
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

            @Override
            public void onNewConversation(List<ConversationInfo> list) {

            }
        });
        OpenIMManage.getInstance().initListener();
        Log.d(TAG, "===" + bean.getIm_user_id());
        OpenIMManage.getInstance().login(bean.getIm_user_id(), bean.getIm_token());

    }
}
