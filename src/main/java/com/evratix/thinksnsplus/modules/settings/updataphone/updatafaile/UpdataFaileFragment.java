/*
 * Shows the update-failure layout with two clickable areas. The back icon posts false under the
 * "SETTING" event tag and finishes the activity. The bottom bar opens the group chat only when the
 * OpenIM client reports login status 3. Otherwise the click shows a waiting toast and asks the
 * presenter for a user token. The token comes back in onSuccessUserToken, which initializes
 * OpenIM, registers a connection listener that only logs, and logs in with the token's IM user id
 * and token. The chat opens only on a later tap, because the login path returns without opening
 * it.
 */
package com.evratix.thinksnsplus.modules.settings.updataphone.updatafaile;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.data.beans.UserTokenBean;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;
import com.evratix.thinksnsplus.modules.evdenex.customerservice.groupchat.GroupChatActivity;
import com.evratix.thinksnsplus.modules.openim.OPENIMConnecListener;
import com.evratix.thinksnsplus.modules.openim.OpenIMManage;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.models.ConversationInfo;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

public class UpdataFaileFragment extends TSFragment<UpdataFaileContract.Presenter>
        implements UpdataFaileContract.View  , OnRefreshLoadMoreListener {

    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;

    @BindView(com.jalsaren.mp.R.id.ll_bottom)
    public LinearLayout ll_bottom;


    public static UpdataFaileFragment getInstance() {
        return new UpdataFaileFragment();
    }

    @Override
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public void initData() {
        super.initData();
    }

    /** 监听点击 */
    public void initListener() {
        // throttleFirst with a 1 ms window drops only clicks that arrive within one millisecond of
        // the last accepted click, so almost every tap gets through.
        RxView.clicks(iv_back)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onBackClick(aVoid));

        RxView.clicks(ll_bottom)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onChatClick(aVoid));

    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // initListener subscribes to iv_back and ll_bottom, so it must run after the super call
        // that sets up the root view.
        initListener();
    }

    private void onBackClick(Void view){
        // The event is posted before the activity finishes, so subscribers registered for the
        // "SETTING" tag receive false while this screen is closing.
        EventBus.getDefault().post(false,"SETTING");
        getActivity().finish();
    }

    private void onChatClick(Void view){
       // login status 3: IM logged in
       if(OpenIMClient.getInstance().getLoginStatus() != 3){
            ToastUtils.showShort("IM登录中...");
            // Every tap while IM is not logged in sends a new token request, so repeated taps
            // during login send repeated requests.
            mPresenter.getUserToken();
            return;
        }else{
           GroupChatActivity.startActivitys(getActivity());
       }
    }


    @Override
    public void onSucess(List<TiXianBean> data) {

    }

    @Override
    public void onErrors(String msg) {
    }

    @Override
    public void onSuccessUserToken(UserTokenBean usertoken) {
        // A null token is ignored and IM stays logged out; the next tap on the bottom bar requests
        // a token again.
        if(usertoken != null) {
            openImInit(usertoken);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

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
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_updata_phone_faile ;
    }

    @Override
    public void setPresenter(UpdataFaileContract.Presenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    /** 初始化IM */
    private void openImInit(UserTokenBean userTokenBean) {
        // The order is init, then the connection listener, then initListener, then login, so the
        // callbacks are registered before the login call starts.
        OpenIMManage.getInstance().init();
        /** 监听连接状态 */
        OpenIMManage.getInstance().setOpenimConnecListener(new OPENIMConnecListener() {
            @Override
            public void onConnecting() {
                Log.d(TAG,"正在连接到服务器..." );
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
            public void onKickedOffline() {
                Log.d(TAG, "当前用户被踢下线");
            }
            
            @Override
            public void onUserTokenExpired() {
                Log.d(TAG, "登录票据已经过期");
            }
            
            @Override
            public void onNewConversation(List<ConversationInfo> cvs) {
            
            }
        });
        
        OpenIMManage.getInstance().initListener();
        Log.d(TAG, "===IM login=============");
        // The IM user id and token both come from the same UserTokenBean returned by the
        // presenter.
        OpenIMManage.getInstance().login(userTokenBean.getIm_user_id(), userTokenBean.getIm_token());
    }
}
