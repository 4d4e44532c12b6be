/*
 * Shows the waiting screen for an account whose cancellation is pending. initView binds three
 * click streams, then uses the UserDetailBean the activity was started with to fill tv_time and
 * run a one-second countdown over the remaining days, hours, minutes and seconds. The restore
 * button asks the presenter to stop the cancellation; onSucess then clears the other activities
 * and opens HomeActivity. The next button clears local preferences and notifications and opens
 * LoginActivity. onErrors does nothing, so a failed request leaves the screen unchanged.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount.restoredelete;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.utils.ActivityHandler;
import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.SaveBean;
import com.evratix.thinksnsplus.data.beans.evdenex.UserDetailBean;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.utils.NotificationUtil;

import java.util.concurrent.TimeUnit;

public class RestoreDeleteFragment extends TSFragment<RestoreDeleteContract.Presenter> implements RestoreDeleteContract.View, OnRefreshLoadMoreListener {
    /**
     * The back icon uses the R class of the com.jalsaren.mp package, while the other three views
     * use the app's own R. RestoreDeleteFragment_ViewBinding does the same lookup.
     */
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(com.evratix.thinksnsplus.R.id.tv_next)
    public TextView tv_next;
    @BindView(com.evratix.thinksnsplus.R.id.tv_restore)
    public TextView tv_restore;
    @BindView(com.evratix.thinksnsplus.R.id.tv_time)
    public TextView tv_time;
    /**
     * Set from the activity intent in initView. It stays null when the screen was opened without
     * the extra, and then neither the text nor the countdown is set.
     */
    public UserDetailBean userDetailBean;

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    /**
     * Takes no arguments; the user data travels on the activity intent rather than in fragment
     * arguments.
     */
    public static RestoreDeleteFragment getInstance() {
        RestoreDeleteFragment fragment = new RestoreDeleteFragment();

        return fragment;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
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
     * Public and not an override, so it runs only because initView calls it. Each throttleFirst(1
     * ms) drops only a second click arriving within one millisecond of the first, so ordinary
     * repeated taps still go through.
     */
    public void initListener() {
        RxView.clicks(iv_back)
                .throttleFirst(1L, TimeUnit.MILLISECONDS)
                .subscribe(
                        v -> finishActivity(v)
                );
        RxView.clicks(tv_next)
                .throttleFirst(1L, TimeUnit.MILLISECONDS)
                .subscribe(
                        v -> logout(v)
                );
        RxView.clicks(tv_restore)
                .throttleFirst(1L, TimeUnit.MILLISECONDS)
                .subscribe(
                        v -> onStopCancelClick(v)
                );
    }

    /**
     * Only starts the request; the result comes back later through onSucess or onErrors.
     */
    private void onStopCancelClick(Void v) {
        mPresenter.stopCancel();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        initListener();
        // Expects the activity to have been started through RestoreDeleteActivity.startActivitys,
        // which puts the bean under this same key.
        userDetailBean = (UserDetailBean) getActivity().getIntent().getSerializableExtra("userDetailBean");
        if (null != userDetailBean) {
            // Shows the four parts as the bean holds them, even when some are empty. The timer's
            // first tick then replaces this text.
            tv_time.setText
                    ("犹豫期剩余" + userDetailBean.getDays() + "天" + userDetailBean.getHours()
                            + "小时" + userDetailBean.getMinutes() + "分" + userDetailBean.getSeconds()
                            + "秒。\n点击“终止注销”将撤销对该账号的注销并继续使用悦听");
            long daysMillis = 0;
            long hourMillis = 0;
            long minuteMillis = 0;
            long secondMillis = 0;
            // An empty part counts as zero. A non-numeric part makes Integer.valueOf throw
            // NumberFormatException, and initView fails.
            if (!TextUtils.isEmpty(userDetailBean.getDays())) {
                // The 24L makes this product long, so a large day count is multiplied in long
                // arithmetic.
                daysMillis = Integer.valueOf(userDetailBean.getDays()) * 24L * 60 * 60 * 1000; // 天
            }
            if (!TextUtils.isEmpty(userDetailBean.getHours())) {
                hourMillis = Integer.valueOf(userDetailBean.getHours()) * 60 * 60 * 1000; // 小时
            }
            if (!TextUtils.isEmpty(userDetailBean.getMinutes())) {
                minuteMillis = Integer.valueOf(userDetailBean.getMinutes()) * 60 * 1000; // 分钟
            }
            if (!TextUtils.isEmpty(userDetailBean.getSeconds())) {
                secondMillis = Integer.valueOf(userDetailBean.getSeconds()) * 1000; // 秒
            }
            // For days "1", hours "2", minutes "3" and seconds "4", this is 86,400,000 + 7,200,000
            // + 180,000 + 4,000 = 93,784,000 ms.
            long time = daysMillis + hourMillis + minuteMillis + secondMillis;
            // With no time left, no timer starts and the text set above stays.
            if(time == 0) {
                return;
            }
            // 创建 CountDownTimer 对象
            CountDownTimer countDownTimer = new CountDownTimer(time, 1000) {
                // tv_time is set to null when the view binding is unbound. In that case the timer
                // cancels itself instead of writing to a released view.
                @Override
                public void onTick(long millisUntilFinished) {
                    if(tv_time == null) {
                        cancel();
                    } else {
                        // 计算剩余时间
                        long days = millisUntilFinished / (24 * 60 * 60 * 1000); // 天
                        // Splits the remaining time back into parts. For 93,784,000 that is 1 day,
                        // then 7,384,000 / 3,600,000 = 2 hours, 184,000 / 60,000 = 3 minutes and
                        // 4,000 / 1000 = 4 seconds.
                        long hours = (millisUntilFinished % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000); // 小时
                        long minutes = (millisUntilFinished % (60 * 60 * 1000)) / (60 * 1000); // 分钟
                        long seconds = (millisUntilFinished % (60 * 1000)) / 1000; // 秒
                        tv_time.setText(String.format("犹豫期剩余: %d天 %d小时 %d分 %d秒", days, hours, minutes, seconds));
                    }
                }

                @Override
                public void onFinish() {
                    // Same null guard as onTick, for a screen that was already unbound when the
                    // time runs out.
                    if(tv_time == null) {
                        cancel();
                    } else {
                        tv_time.setText("倒计时结束");
                    }
                }
            };

            // 启动倒计时
            countDownTimer.start();
        }
    }

    /**
     * Ignores the reply body; any successful stopCancel response is treated as the account being
     * restored.
     */
    @Override
    public void onSucess(Object retur) {
        goHome();

    }

    /**
     * Asks ActivityHandler to finish the other activities, then starts HomeActivity and finishes
     * this one, so pressing back from Home does not return here.
     */
    private void goHome() {
        ActivityHandler.getInstance().finishAllActivityEcepteCurrent();
        startActivity(new Intent(getActivity(), HomeActivity.class));
        getActivity().finish();
    }

    /**
     * Empty, so a failed stopCancel changes nothing on this screen.
     */
    @Override
    public void onErrors(String message) {

    }

    /**
     * Required by OnRefreshLoadMoreListener, as is onLoadMore below; nothing on this screen
     * refreshes or pages.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    private void finishActivity(Void v) {
        getActivity().finish();
    }

    /**
     * Does not call the presenter, so the cancellation request is left as it is. It only closes
     * the analytics session, resets the stored GPRS flag, clears notifications and preferences,
     * and moves to LoginActivity.
     */
    private void logout(Void v) {
        MobclickAgent.onKillProcess(getContext());
        SharePreferenceUtils.saveBoolean(mActivity, "ALLOW_GPRS", false);
        NotificationUtil.cancelAllNotification(getContext());
        startActivity(new Intent(getActivity(), LoginActivity.class));
        AppApplication.getContext().clearSP();
        getActivity().finish();
    }

    /**
     * Reads the JSON stored under the "midiplusdata" key of the preferences file of the same name.
     * When nothing is stored, the empty default makes Gson return null.
     */
    public SaveBean getCurrentMusicPlayMessage() {
        SharedPreferences sharedPreferences = AppApplication.getContext().getSharedPreferences("midiplusdata", Context.MODE_PRIVATE);
        //获取本地缓存的数据
        String localSave = sharedPreferences.getString("midiplusdata", "");
        return new Gson().fromJson(localSave, SaveBean.class);
    }


    @Override
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_delete_restore;
    }

    @Override
    public void setPresenter(RestoreDeleteContract.Presenter presenter) {
        this.mPresenter = presenter;
    }
}
