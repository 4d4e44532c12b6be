/*
 * Drives the signed-in user's page: it loads the user from the local cache and from the
 * repository, fetches unread counts and check-in status, uploads a cover image, and reports each
 * result to the view. Unread counts reach the view through setFollowFansCount. That method is
 * called directly by updateUserNewMessage, and it is also the @Subscriber for the EventBus tag
 * that handleFlushMessage posts to. Subscriptions are registered with addSubscrebe, and
 * mUserinfoSub keeps updateUserInfo from starting a second request while one is live.
 */
package com.evratix.thinksnsplus.modules.home.mine;

import android.graphics.Bitmap;

import com.evratix.common.utils.log.LogUtils;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.CheckInBean;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.UnReadNotificaitonBeanV2;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import rx.Emitter;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @describe 我的界面
 */
public class MinePresenter extends AppBasePresenter<MineContract.View> implements MineContract.Presenter {

    @Inject
    public UpLoadRepository mUpLoadRepository;

    /**
     * Constructor-injected and final, whereas mUpLoadRepository is field-injected after
     * construction and so is still null inside the constructor.
     */
    private final BaseCircleRepository mBaseCircleRepository;

    private Subscription mUserinfoSub;

    @Inject
    public MinePresenter(MineContract.View rootView, BaseCircleRepository baseCircleRepository) {
        super(rootView);
        mBaseCircleRepository = baseCircleRepository;
    }

    /**
     * 用服务端返回的签到状态更新签到信息
     */
    public static CheckInBean mergeCheckInBean(CheckInBean checkInBean, CheckInBean checkedInBean) {
        // Copies only is_sign into checkInBean and returns that same object, now changed. For
        // example, a bean with is_sign false merged with a check result of true comes back with
        // true, and all its other fields stay as before.
        checkInBean.setIs_sign(checkedInBean.isIs_sign());
        return checkInBean;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void handleFlushMessage() {
        // The first observeOn moves the EventBus post onto an io thread, and the second brings
        // updataTip back to the main thread.
        Subscription subscription = getUserInfoRepository()
                .getUnreadNotificationData()
                .observeOn(Schedulers.io())
                .map(unReadNotificaitonBeanV2 -> {
                    // map posts the bean and returns null, so onSuccess gets null and only calls
                    // updataTip; the counts themselves reach the view through the bus.
                    EventBus.getDefault().post(unReadNotificaitonBeanV2, "setMineFansTipVisable");
                    return null;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        mRootView.updataTip();
                    }
                });
        addSubscrebe(subscription);
    }

    @Subscriber(tag = "setMineFansTipVisable")
    public void setFollowFansCount(UnReadNotificaitonBeanV2 unReadNotificaitonBeanV2) {
        // A null bean or null badges count as zero for both values, so both view setters run even
        // when no badge data arrived.
        int follwers = unReadNotificaitonBeanV2 == null || unReadNotificaitonBeanV2.getBadges() == null ? 0 : unReadNotificaitonBeanV2.getBadges().getFollowing();
        int adoption = unReadNotificaitonBeanV2 == null || unReadNotificaitonBeanV2.getBadges() == null ? 0 : unReadNotificaitonBeanV2.getBadges().getAdoption();
        mRootView.updateQAAdoptedState(adoption);
        mRootView.setNewFollowTip(follwers);
    }

    @Override
    public void updateUserNewMessage() {
        // Unlike handleFlushMessage, nothing is posted to EventBus here; the result goes straight
        // to setFollowFansCount.
        addSubscrebe(getUserInfoRepository()
                .getUnreadNotificationData()
                .subscribe(new BaseSubscribeForV2<UnReadNotificaitonBeanV2>() {
                    @Override
                    public void onSuccess(UnReadNotificaitonBeanV2 data) {
                        setFollowFansCount(data);
                    }
                }));
    }

    /**
     * 设置用户信息
     */
    @Override
    public void updateUserInfo() {
        // Without a user-info DAO no request is made, and this check comes before the in-flight
        // check.
        if (getUserInfoBeanGreenDaoImpl() == null) {
            return;
        }
        // A previous request that is still subscribed is in flight, so a second call, e.g. from a
        // cover upload's success, is dropped rather than duplicated.
        if (null != mUserinfoSub && !mUserinfoSub.isUnsubscribed()) {
            return;
        }
        mUserinfoSub = getUserInfoRepository().getCurrentLoginUserInfo()
                .subscribe(new BaseSubscribeForV2<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean data) {
                        mRootView.setUserInfo(data);
                    }
                });
        addSubscrebe(mUserinfoSub);
    }

    @Override
    public void getUserInfoFromDB() {
        if (getUserInfoBeanGreenDaoImpl() == null) {
            return;
        }
        // Reads the cached user for AppApplication.getMyUserIdWithdefault() on an io thread, emits
        // it once and completes. A null result is skipped in onSuccess, so the view keeps what it
        // had.
        Subscription dbSubscription = Observable.create((Emitter<UserInfoBean> emitter) -> {
            emitter.onNext(getUserInfoBeanGreenDaoImpl().getSingleDataFromCache(AppApplication.getMyUserIdWithdefault()));
            emitter.onCompleted();
        }, Emitter.BackpressureMode.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean data) {
                        if (data != null) {
                            mRootView.setUserInfo(data);
                        }
                    }
                });
        addSubscrebe(dbSubscription);
    }

    @Override
    public void getSingStatus() {
        // The check-in info is fetched first, then checkIsCheckedIn runs for it and its is_sign is
        // merged in, so the view gets one bean built from both responses. If the first request
        // fails, the second is never made.
        addSubscrebe(getUserInfoRepository()
                .getCheckInInfo()
                .flatMap(checkInBean -> getUserInfoRepository().checkIsCheckedIn()
                        .map(checkedInBean -> mergeCheckInBean(checkInBean, checkedInBean)))
                .subscribe(new BaseSubscribeForV2<CheckInBean>() {
                    @Override
                    public void onSuccess(CheckInBean data) {
                        mRootView.updateCheckInInfo(data);
                    }
                }));
    }

    /**
     * 上传个人主页背景图，成功后重新拉取用户信息
     */
    @Override
    public void uploadUserCover(String path, UserInfoBean userinfo) {
        addSubscrebe(mUpLoadRepository.uploadUserAvatar(path, false)
                .subscribe(new BaseSubscribeForV2<UploadTaskResult>() {
                    @Override
                    public void onSuccess(UploadTaskResult data) {
                        // The user is reloaded after a successful upload so the view gets data
                        // fetched afterwards; updateUserInfo's in-flight guard can skip this
                        // reload.
                        updateUserInfo();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // Server failures show the server's message, while exceptions are logged
                        // and shown through showErrorTip.
                        mRootView.showMessage(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        LogUtils.e(throwable, "result");
                        showErrorTip(throwable);
                    }
                }));
    }

    @Override
    public void shareCircle(CircleListBean circleListBean, Bitmap bitmap, int position) {

    }

    @Override
    public void updateUserCircles() {

    }

    @Override
    public void getCircleNotification() {

    }
}
