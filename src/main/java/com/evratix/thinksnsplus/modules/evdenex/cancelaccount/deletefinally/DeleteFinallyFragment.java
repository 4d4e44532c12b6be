/*
 * Shows the final cancellation page and reads title, detail and the user bean from the host
 * activity's intent. Tapping next sends title and detail to the presenter. On success it records
 * the cancellation in preferences and clears local auth through the presenter. It then opens the
 * login screen and shuts down analytics, notifications, music playback and the IM session. Tapping
 * back finishes the activity. The refresh callbacks and onErrors do nothing.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount.deletefinally;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.evdenex.UserDetailBean;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.openim.OpenIMManage;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayView;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;
import com.evratix.thinksnsplus.utils.NotificationUtil;
import com.evratix.thinksnsplus.utils.PrefsUtils;

import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

public class DeleteFinallyFragment extends TSFragment<DeleteFinallyContract.Presenter>
        implements DeleteFinallyContract.View, OnRefreshLoadMoreListener {
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(com.evratix.thinksnsplus.R.id.tv_next)
    public TextView tv_next;
    @BindView(com.evratix.thinksnsplus.R.id.tv_time)
    public TextView tv_time;

    private String detail;
    private String title;
    /**
     * Stays null when the intent has no such extra; tv_time then keeps whatever text the layout
     * gives it.
     */
    public UserDetailBean userDetailBean;

    @Override
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public void initData() {
        super.initData();

    }

    /**
     * Needs iv_back and tv_next already bound, which is why initView calls it only after
     * super.initView. throttleFirst(1 ms) lets one click through per millisecond: two taps 0.5 ms
     * apart give one call, and taps 5 ms apart give two.
     */
    public void initListener() {
        RxView.clicks(iv_back).throttleFirst(1L, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onBackClicked(aVoid));
        RxView.clicks(tv_next).throttleFirst(1L, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onConfirmClicked(aVoid));

    }

    private void onBackClicked(Void aVoid) {
        getActivity().finish();
    }

    private void onConfirmClicked(Void aVoid) {
        // title and detail are read when the click happens, so they hold the values initView
        // stored, or null if the extras were absent.
        mPresenter.confirmCancel(title,detail);
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Listeners are registered before the extras are read; this is harmless because the
        // handlers only read the fields when a click arrives.
        initListener();
        title = getActivity().getIntent().getStringExtra("title");
        detail= getActivity().getIntent().getStringExtra("detail");
        userDetailBean = (UserDetailBean) getActivity().getIntent().getSerializableExtra("userDetailBean");
        if(userDetailBean!=null){
            // Joins the two bean values with fixed text and no formatting: with cancel_days 7, the
            // label starts with "7", then the fixed text, then cancel_date inside full-width
            // parentheses.
            tv_time.setText(userDetailBean.getCancel_days()+"天后（"+userDetailBean.getCancel_date()+"）注销成功");
        }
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
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void setPresenter(DeleteFinallyContract.Presenter presenter) {
        // Replaces the presenter used by onConfirmClicked and onSucess.
        mPresenter = presenter;

    }

    public static DeleteFinallyFragment getInstance() {
        DeleteFinallyFragment fragment = new DeleteFinallyFragment();

        return fragment;
    }
    @Override
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_delete_finally;
    }

    @Override
    public void onSucess(Object data) {
        ToastUtil.showToast("注销账号");
        // The "isCancelIndex" flag is written before loginOut, so it is saved whatever the later
        // steps do.
        PrefsUtils.saveBooleanData(getActivity(),true, "isCancelIndex");
        // With DeleteFinallyPresenter, loginOut always returns true, so this block runs after
        // every successful confirmation.
        if (mPresenter.loginOut()) {
            MobclickAgent.onKillProcess(getActivity());
            SharePreferenceUtils.saveBoolean(mActivity, "ALLOW_GPRS", false);
            NotificationUtil.cancelAllNotification(getContext());
            Intent to = new Intent(getActivity(), LoginActivity.class);
            // The login screen is started before the shared preferences are cleared and the IM
            // session is logged out; this fragment's activity is not finished here.
            startActivity(to);
            AppApplication.getContext().clearSP();
            MusicPlayView.getInstance().stopPlyay();
            // Posts the string "CLEAR" with tag "CLEAR" on the default EventBus, so only
            // subscribers registered for that tag receive it.
            EventBus.getDefault().post("CLEAR", "CLEAR");
            OpenIMManage.getInstance().logout();
        }


    }

    @Override
    public void onErrors(String msg) {

    }
}
