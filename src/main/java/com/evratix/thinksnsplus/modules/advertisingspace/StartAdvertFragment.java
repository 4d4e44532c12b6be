package com.evratix.thinksnsplus.modules.advertisingspace;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AllAdverListBean2;
import com.evratix.thinksnsplus.data.beans.SaveBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean;
import com.evratix.thinksnsplus.modules.activities.detail.ActivitiesDetailActivity;
import com.evratix.thinksnsplus.modules.advertisingspace2.StartHomeAdvertActivity;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailActivity;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Splash advert screen. It shows the ad from the activity intent and counts down; tapping the
 * label skips, and tapping the image opens the ad's link.
 */
public class StartAdvertFragment extends TSFragment<StartAdvertContract.Presenter> implements StartAdvertContract.View {
    private CountDownTimer countDownTimer;

    private boolean isSkip = false;

    private AllAdverListBean2 allAdverListBean;
    @BindView(R.id.iv_advertisement)
    public ImageView iv_advertisement;
    @BindView(R.id.tv_hint)
    public TextView tv_hint;
    private int num = 0;

    public static StartAdvertFragment getInstance() {
        StartAdvertFragment startAdvertFragment = new StartAdvertFragment();
        return startAdvertFragment;
    }

    /**
     * Any EventBus post tagged "PERSONAL" re-runs the presenter's display decision, the same as a
     * skip.
     */
    @Subscriber(tag = "PERSONAL")
    private void personl(String message) {
        if (mPresenter != null) {
            mPresenter.handleAdvertisementDisplay();
        }
    }

    /**
     * 跳过
     *
     * @param aVoid
     */
    private void proceedPastAdvert(Void aVoid) {
        // Stores this ad's id as startAdverId in the saved SaveBean before moving on.
        if (allAdverListBean != null) {
            saveState(allAdverListBean.getId());
        }
        //解决  再次点击跳过 ，倒计时 进入  showHomeImageview 回调里面的IBasePresenter mPresenter 依然存在，造成重复开启进入home.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        if (mPresenter != null) {
            mPresenter.handleAdvertisementDisplay();
        }
    }

    /**
     * 跳过广告设置
     *
     * @param allAdverListBean2
     */
    private void countDownTimer(AllAdverListBean2 allAdverListBean2) {
        // One extra second is added to the configured duration. For example, a duration of 5 gives
        // num 6, a 6000 ms timer and the label "跳过 6 秒".
        num = allAdverListBean2.getData().getDuration() + 1;
        tv_hint.setText("跳过 " + num + " 秒");
        countDownTimer = new CountDownTimer(num * 1000L, 1000) {
            public void onTick(long millisUntilFinished) {
                num--;
                // Keeps the label from showing a negative count if a tick arrives after num has
                // reached zero.
                if (num < 0) {
                    tv_hint.setText("跳过 0 秒");
                } else {
                    tv_hint.setText("跳过 " + num + " 秒");
                }
            }

            public void onFinish() {
                cancel();
                // isSkip is true once the image was tapped. That path has already navigated, so
                // finishing must not also move to the next screen.
                if (mPresenter != null && !isSkip) {
                    mPresenter.handleAdvertisementDisplay();
                }
            }
        }.start();
    }


    /**
     * 跳转
     *
     * @param aVoid
     */
    private void openAdvertLink(Void aVoid) {
        // Set before cancelling, so a late onFinish cannot navigate as well.
        isSkip = true;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The link is a prefixed string. user:, feed: and activity: carry a numeric id, and link:
        // carries a URL. An id that fails to parse is only logged and nothing opens. Any other
        // prefix also opens nothing.
        String data = allAdverListBean.getData().getLink();
        String title = allAdverListBean.getTitle();
        if (data.startsWith("user:")) {
            try {
                long userId = Long.parseLong(data.replace("user:", ""));
                UserInfoBean userInfoBean = new UserInfoBean();
                userInfoBean.setUser_id(userId);
                PersonalCenterFragment.startToPersonalCenter(getActivity(), userInfoBean);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else if (data.startsWith("feed:")) {
            try {
                long feedId = Long.parseLong(data.replace("feed:", ""));
                DynamicDetailActivity.startDynamicDetailActivity(getActivity(), feedId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else if (data.startsWith("link:")) {
            // Only the first prefix is removed, so a URL containing "link:" further on stays
            // intact.
            String url = data.replaceFirst("link:", "");
            CustomWEBActivity.startToWEBActivity(getActivity(), url, title);
        } else if (data.startsWith("activity:")) {
            try {
                long activityId = Long.parseLong(data.replace("activity:", ""));
                ActivitiesBean activitiesBean = new ActivitiesBean();
                activitiesBean.setId(activityId);
                ActivitiesDetailActivity.Companion.startActivitiesDetailActivity(getActivity(), activitiesBean);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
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
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_start_advert;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Unregistered in onDestroy.
        EventBus.getDefault().register(this);
        // The activity must put an AllAdverListBean2 under "allAdverListBean". The next line
        // dereferences it without a check.
        allAdverListBean = (AllAdverListBean2) getActivity().getIntent().getSerializableExtra("allAdverListBean");
        Glide.with(getActivity()).load(allAdverListBean.getData().getImage()).into(iv_advertisement);
        // The countdown starts before the listeners are attached, so it runs even if no tap ever
        // comes.
        countDownTimer(allAdverListBean);
        initListener();
    }

    /**
     * Both taps drop repeats within 400 ms and unsubscribe with the fragment's lifecycle.
     */
    public void initListener() {
        /**
         * 跳过
         */
        RxView.clicks(tv_hint)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .compose(this.bindToLifecycle())
                .subscribe((aVoid) -> {
                    proceedPastAdvert(aVoid);
                });

        RxView.clicks(iv_advertisement)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .compose(this.bindToLifecycle())
                .subscribe((aVoid) -> {
                    openAdvertLink(aVoid);
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a running countdown so onFinish cannot navigate from a destroyed fragment.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onErrors(String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public Activity getCurrentActivity() {
        return mActivity;
    }

    @Override
    public void startHomeActivity(Class activityName) {
        // Navigates only while attached. The current activity is finished even when no target
        // class is given.
        if (mActivity != null && !isDetached() && isAdded()) {
            if (activityName != null) {
                Intent intent = new Intent(mActivity, activityName);
                if (getActivity().getIntent() != null && getActivity().getIntent().getExtras() != null) {
                    // Carries the notification title extra into the next activity, only when it is
                    // non-empty.
                    if (!TextUtils.isEmpty(getActivity().getIntent().getExtras().getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE"))) {
                        intent.putExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE",
                                getActivity().getIntent().getExtras().getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE"));
                    }
                }
                startActivity(intent);
            }
            mActivity.finish();
        }
    }

    @Override
    public void startActivity(Class activityName) {
        if (mActivity != null && !isDetached() && isAdded()) {
            if (activityName != null) {
                startActivity(new Intent(mActivity, activityName));
            }
            mActivity.finish();
        }
    }

    @Override
    public void setPresenter(StartAdvertContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showHomeImageview(AllAdverListBean2 allAdverListBean) {
        // Hands the ad to StartHomeAdvertActivity and closes this screen.
        StartHomeAdvertActivity.startActivitys(getCurrentActivity(), allAdverListBean);
        getCurrentActivity().finish();
    }

    public SaveBean getCurrentMusicPlayMessage() {
        // Returns null without a fragment context. It also returns null when nothing is stored,
        // since Gson yields null for an empty string.
        if (getContext() == null) return null;
        SharedPreferences sharedPreferences = AppApplication.getContext().getSharedPreferences("midiplusdata",
                Context.MODE_PRIVATE);
        String midiplusdata = sharedPreferences.getString("midiplusdata", "");
        Gson gson = new Gson();
        SaveBean saveBean = gson.fromJson(midiplusdata, SaveBean.class);
        return saveBean;
    }

    public void saveState(String id) {
        SharedPreferences sharedPreferences = AppApplication.getContext().getSharedPreferences("midiplusdata",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        SaveBean saveBean = null;
        // Keeps the other fields of an existing SaveBean and replaces only the start ad id.
        if (getCurrentMusicPlayMessage() != null) {
            saveBean = getCurrentMusicPlayMessage();
            saveBean.setStartAdverId(id);
        } else {
            saveBean = new SaveBean();
            saveBean.setStartAdverId(id);
        }
        Gson gson = new Gson();
        String s = gson.toJson(saveBean);
        editor.putString("midiplusdata", s);
        // commit writes synchronously, so the id is stored before the presenter reads the same
        // "midiplusdata" preferences.
        editor.commit();
    }
}
