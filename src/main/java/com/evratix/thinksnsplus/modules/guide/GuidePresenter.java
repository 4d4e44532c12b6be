/*
 * Decides where the guide screen sends the user after launch. checkLogin first sends users without
 * a login or user record to the login screen. Otherwise loadUserData fetches the account-cancel
 * status, user tags and device list in parallel and zips them into one result. handleCombinedData
 * then checks, in order, the restore screen, the tag picker, the add-device page and the home ad,
 * stopping at the first that applies. Several steps read saved preferences; getTagsTime also
 * stores the saved tag user id in a field that the tag check reads.
 */
package com.evratix.thinksnsplus.modules.guide;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.Gson;
import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.AllAdverListBean2;
import com.evratix.thinksnsplus.data.beans.SaveBean;
import com.evratix.thinksnsplus.data.beans.UserTagBean;
import com.evratix.thinksnsplus.data.beans.evdenex.UserDetailBean;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.home.devicelist.data.DeviceListBean;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.evdenex.deviceadd.DeviceAddActivity;
import com.evratix.thinksnsplus.modules.tags.StartTagsActivity;
import com.evratix.thinksnsplus.utils.PrefsUtils;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import kotlin.Triple;

import rx.Emitter;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Description: 引导界面
 */
public class GuidePresenter extends AppBasePresenter<GuideContract.View>
        implements GuideContract.Presenter {

    /**
     * Copied from the "isCancelIndex" preference on each loadUserData call; chooses whether the
     * cancel-status request is made.
     */
    private boolean isCancel = false;
    /**
     * Set only as a side effect of getTagsTime; holds the user id saved along with the last tag
     * time.
     */
    private String userId;

    @Inject
    public GuidePresenter(GuideContract.View rootView) {
        super(rootView);
    }

    @Override
    public void updateFeedTypesData() {
        // Runs on an io thread, copies cached feed types into the current login auth if one
        // exists, then completes; the subscriber ignores every event.
        addSubscrebe(Observable.create(subscriber -> {
            if (AppApplication.getmCurrentLoginAuth() != null) {
                AppApplication.getmCurrentLoginAuth().setFeedTypeBeans(
                        AppApplication.getContext().getAuthRepository().getFeedTypeBeanDao()
                                .getMultiDataFromCache()
                );
            }
            subscriber.onCompleted();
        }, Emitter.BackpressureMode.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                                       @Override
                                       public void onCompleted() {

                                       }

                                       @Override
                                       public void onError(Throwable e) {

                                       }

                                       @Override
                                       public void onNext(Object o) {

                                       }
                                   }

                ));
    }


    @Override
    public void checkLogin(Intent intent) {
        // Routing needs both a login and a user on the auth bean; if either is missing, the user
        // goes to the login screen and no data is loaded.
        if (getAuthRepository().isLogin()) {
            if (getAuthRepository().getAuthBean().getUser() == null) {
                mRootView.startActivity(LoginActivity.class);
                return;
            }
            loadUserData();
        } else {
            mRootView.startActivity(LoginActivity.class);
        }
    }



    /**
     * 加载用户相关数据（使用 zip 操作符处理并发的多个请求）
     */
    private void loadUserData() {
        isCancel = PrefsUtils.getBooleanData(mContext, "isCancelIndex");

        // 先获取系统配置
        SystemConfigBean systemConfig = SystemRepository.getBootstrappers(AppApplication.getContext());
        // Any missing config level turns the device check off, so the device list is not
        // requested.
        boolean shouldCheckDevice = systemConfig != null &&
                systemConfig.getApp_wenjuan_switch() != null &&
                systemConfig.getApp_wenjuan_switch().isAdd_device_status();

        // If the cancel flag is off, or the request fails, a fresh UserDetailBean takes its place,
        // so zip still gets exactly one item from this source.
        Observable<UserDetailBean> userDetailObservable = isCancel ?
                mSystemRepository.cancelIndex()
                        .subscribeOn(Schedulers.io())
                        .onErrorResumeNext(throwable -> Observable.just(new UserDetailBean())) :
                Observable.just(new UserDetailBean());

        // A failed tag request becomes an empty list, which the tag check later treats as "no
        // tags".
        Observable<List<UserTagBean>> tagsObservable =
                getUserInfoRepository().getCurrentUserTags2()
                        .subscribeOn(Schedulers.io())
                        .onErrorResumeNext(throwable -> Observable.just(Collections.emptyList()));

        // 条件查询设备列表：使用三元表达式构造备用 Observable
        Observable<List<DeviceListBean>> deviceListObservable =
                shouldCheckDevice ?
                        getUserInfoRepository().getDeviceList()
                                .subscribeOn(Schedulers.io())
                                .onErrorResumeNext(throwable -> Observable.just(Collections.emptyList())) :
                        Observable.just(Collections.emptyList()); // 提供空列表而不是直接返回 null

        // 使用 zip 操作符并发执行并合并结果
        Observable.zip(
                userDetailObservable,
                tagsObservable,
                deviceListObservable,
                (userDetailBean, tagsList, deviceList) -> {
                    return new Triple<>(userDetailBean, tagsList, deviceList);
                }
        ).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<Triple<UserDetailBean, List<UserTagBean>, List<DeviceListBean>>>() {
                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        // Any error that reaches the subscriber sends the user home, so the guide
                        // screen never stays stuck.
                        handleDataFailure();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        handleDataFailure();
                    }

                    @Override
                    public void onSuccess(Triple<UserDetailBean, List<UserTagBean>, List<DeviceListBean>> data) {
                        // Unpacks the Triple in the order it was built: user detail, tags,
                        // devices.
                        handleCombinedData(data.getFirst(), data.getSecond(), data.getThird());
                    }
                });
    }

    /**
     * 处理合并后的数据
     */
    private void handleCombinedData(UserDetailBean userDetailBean, List<UserTagBean> tagsList, List<DeviceListBean> deviceList) {
        // 检查注销状态
        if (userDetailBean != null && userDetailBean.getData() != null &&
                !userDetailBean.getData().getCancel_status().equals("0")) {
            mRootView.startRestoreActivity(userDetailBean);
            return;
        }

        SystemConfigBean systemConfig = SystemRepository.getBootstrappers(AppApplication.getContext());
        if (systemConfig != null && systemConfig.getApp_wenjuan_switch() != null && systemConfig.getApp_wenjuan_switch().isPersonalized_label_status()) {
                    // getTagsTime must run before the condition below, because it fills the userId
                    // field that the condition reads.
                    long lastTime = getTagsTime();
                    long currentTime = TimeUtils.getNowMills();
                    long diff = currentTime - lastTime;

                    // 如果标签为空
                    if (tagsList == null || tagsList.isEmpty()) {
                        // With no tags, the tag picker opens if the saved user id is empty or
                        // differs from the current user, no time was saved, or more than 7 days
                        // passed (7*24*60*60*1000 = 604,800,000 ms). Example: tags saved 8 days
                        // ago for the same user gives a diff of 691,200,000 ms, so the picker
                        // opens.
                        if ((TextUtils.isEmpty(userId) || !TextUtils.isEmpty(userId) && !userId.equals(AppApplication.getmCurrentLoginAuth().getUser().getUser_id() + "")) || getTagsTime() == 0||diff>7*24*60*60*1000) {
                            mRootView.startHomeActivity(StartTagsActivity.class);
                            return;
                        }
                    }

        }
        if (systemConfig != null && systemConfig.getApp_wenjuan_switch() != null) {
            Log.d("======wenjuan========",
                    "=======111111111=============" + systemConfig.getApp_wenjuan_switch().isAdd_device_status());
        }
        if (systemConfig != null && systemConfig.getApp_wenjuan_switch() != null && systemConfig.getApp_wenjuan_switch().isAdd_device_status()) {
            long processTime = PrefsUtils.getLongData(AppApplication.getContext(), "show_start_adddevicepage_time");
            long currentTime = TimeUtils.getNowMills();
            long diff = currentTime - processTime;
            int days = systemConfig.getApp_wenjuan_switch().getAdd_device_days();
            // 24L makes the multiplication long so large day counts cannot overflow int; for
            // example, days = 3 gives 259,200,000 ms.
            long daysin = days * 24L * 60 * 60 * 1000;
            Log.d("======wenjuan========", "=======22222222222=============" + processTime + "==" + diff + "==" + daysin);

            // The device prompt is due when no prompt time is stored or the configured interval
            // has passed; it only opens if the device list is empty.
            if (processTime == 0 || diff > daysin) {
                if (deviceList == null || deviceList.isEmpty()) {
                    handleNoDevicesScenario();
                    return;
                }
            }
        }
        Log.d("======wenjuan========", "=======33333333=============");
        // Reached only when no earlier check opened a screen.
        handleAdvertisementLogic();

    }

    /**
     * 处理无设备列表的情况
     */
    private void handleNoDevicesScenario() {
        // Opens the add-device page through startHomeActivity with the extra argument 1.
        mRootView.startHomeActivity(DeviceAddActivity.class, 1);

    }

    /**
     * 处理数据失败的情况
     */
    private void handleDataFailure() {
        mRootView.startHomeActivity(HomeActivity.class);
    }


    /**
     * 处理广告逻辑
     */
    private void handleAdvertisementLogic(SaveBean saveBean) {
        // Does nothing without saved data or home ads; only the first ad in the list is
        // considered.
        if (saveBean==null) return;
        List<AllAdverListBean2> dataCache = saveBean.getAdverHomeList();//获取首页广告list
        if (dataCache == null || dataCache.isEmpty()) return;
        AllAdverListBean2 data = dataCache.get(0);
        // isValidAd is true when this ad's id matches the saved home ad id; in that case nothing
        // is shown.
        if (isValidAd(saveBean, data)) {
            return;
        }
        mRootView.showHomeImageview(data);
    }

    /**
     * 检查广告是否有效
     */
    private boolean isValidAd(SaveBean saveBean, AllAdverListBean2 data) {
        // The empty check runs first, so an unset saved id never matches an ad.
        return !TextUtils.isEmpty(saveBean.getHomeAdverId()) &&
                saveBean.getHomeAdverId().equals(data.getId());
    }


    /**
     * 处理广告逻辑
     */
    private void handleAdvertisementLogic() {
        // Saved data can be null or have no ads; either case goes straight to the home screen.
        SaveBean saveBean = getCurrentMusicPlayMessage();

        // 空值检查
        if (saveBean == null || saveBean.getAdverHomeList() == null || saveBean.getAdverHomeList().isEmpty()) {
            mRootView.startActivity(HomeActivity.class);
            return;
        }

        AllAdverListBean2 data = saveBean.getAdverHomeList().get(0);

        // 检查广告是否有效（避免重复展示）
        if (!TextUtils.isEmpty(saveBean.getHomeAdverId()) &&
                saveBean.getHomeAdverId().equals(data.getId())) {
            // 已经展示过的广告，跳过并直接进入主页
            mRootView.startActivity(HomeActivity.class);
        } else {
            // 显示新广告
            mRootView.showHomeImageview(data);
        }
    }

    @Override
    public void Home(){
    }
     public SaveBean getCurrentMusicPlayMessage() {
        // Reads a JSON string under the "midiplusdata" key and maps it to SaveBean with Gson;
        // callers check the result for null.
        String saveDataPreference = mContext.getSharedPreferences("midiplusdata", Context.MODE_PRIVATE).getString("midiplusdata", "");
        SaveBean saveBean = new Gson().fromJson(saveDataPreference, SaveBean.class);
        return saveBean;
    }

    public long getTagsTime() {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("midiplustagstime", Context.MODE_PRIVATE);
        // The time is stored as a string with default "0", so a missing entry means "never"; a
        // stored value that is not a number makes Long.valueOf throw NumberFormatException.
        String tagsDataPreference = sharedPreferences.getString("midiplustagstime", "0");
         userId = sharedPreferences.getString("midiplustagsUserid", "");
        return Long.valueOf(tagsDataPreference);
    }

    /**
     * 加载设备数据
     */
    private void loadDeviceData() {
        getCurrentMusicPlayMessage();
        // Fetches devices on an io thread and handles the result on the main thread; both failure
        // callbacks go to the home screen.
        getUserInfoRepository().getDeviceList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<List<DeviceListBean>>() {
                    @Override
                    public void onException(Throwable throwable) {
                        handleFallbackScenario();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        handleFallbackScenario();
                    }

                    @Override
                    public void onSuccess(List<DeviceListBean> data) {
                        SaveBean saveBean = getCurrentMusicPlayMessage();
                        // With devices, any new first ad is shown and the home screen is opened;
                        // with none, the add-device page opens.
                        if (data != null && !data.isEmpty()) {
                            handleAdvertisementLogic(saveBean);
                            (mRootView).startActivity(HomeActivity.class);
                        } else {
                             handleNoDevicesScenario();
                        }
                    }
                });
    }

    /**
     * 处理备用场景（API调用失败时）
     */
    private void handleFallbackScenario() {

        mRootView.startActivity(HomeActivity.class);
    }
}
