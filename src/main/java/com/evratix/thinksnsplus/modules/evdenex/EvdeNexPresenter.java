/*
 * Presenter behind EvdeNexContract.View that fetches the current user's profile, unread badges,
 * check-in data, device, creation, music and action lists, a service id and a chat token, and
 * hands each result to the view through BaseSubscribeForV2 callbacks. Unread data travels in a
 * loop: handleFlushMessage posts it on the event bus under "setMineFansTipVisable",
 * setFollowFansCount listens on that tag, updates the view and posts the follower count again
 * under another tag. Avatar upload runs the upload, the local cache write and a user-update
 * broadcast in one Rx chain. mIUploadRepository is set only after construction by the members
 * injector, and mUserinfoSub is the one piece of state kept across calls.
 */
package com.evratix.thinksnsplus.modules.evdenex;

import android.graphics.Bitmap;

import com.evratix.baseproject.base.Avatar;
import com.evratix.common.utils.log.LogUtils;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.CheckInBean;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.UnReadNotificaitonBeanV2;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.UserNoticeBean;
import com.evratix.thinksnsplus.data.beans.UserTokenBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.data.beans.tools.ManualServiceBean;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.modules.home.actionnew.ActionListBean;
import com.evratix.thinksnsplus.modules.home.devicelist.data.DeviceListBean;
import com.evratix.thinksnsplus.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import rx.Emitter;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EvdeNexPresenter extends AppBasePresenter<EvdeNexContract.View>
        implements EvdeNexContract.Presenter {


    /**
     * Filled by EvdeNexPresenter_MembersInjector after the constructor returns, so it is still
     * null inside the constructor; changeUserHeadIcon is its only user here.
     */
    @Inject
    public UpLoadRepository mIUploadRepository;

    /**
     * Holds the last profile request from updateUserInfo; while it is still subscribed, further
     * calls return without starting another.
     */
    private Subscription mUserinfoSub;
    @Inject
    public EvdeNexPresenter(EvdeNexContract.View rootView) {
        super(rootView);
    }



    /**
     * Runs inside the map step of changeUserHeadIcon on an io thread. It loads the cached profile
     * of the logged-in user, stores the uploaded file's node as the avatar and the local path
     * beside it, writes the row back, refreshes the head-picture signature and broadcasts the
     * updated profile. It then returns the upload result unchanged so the chain's subscriber
     * receives it. If the cache has no row for that user id, setAvatar throws and the chain ends
     * in its error path instead.
     */
    private UploadTaskResult saveUploadedAvatar(String path, UploadTaskResult uploadTaskResult) {
        UserInfoBean userInfoBean = getUserInfoBeanGreenDaoImpl().getSingleDataFromCache(AppApplication.getmCurrentLoginAuth().getUser_id());
        userInfoBean.setAvatar(new Avatar(uploadTaskResult.getNode()));
        userInfoBean.setLocalAvatar(path);
        getUserInfoBeanGreenDaoImpl().insertOrReplace(userInfoBean);

        ImageUtils.updateCurrentLoginUserHeadPicSignature(mContext);
        List<UserInfoBean> userinfobean = new ArrayList<>();
        userinfobean.add(userInfoBean);
        EventBus.getDefault().post(userinfobean, "event_userinfo_update");
        return uploadTaskResult;
    }

    @Override
    public void handleFlushMessage() {

        // Fetches unread counts, then on an io thread posts the whole bean under
        // "setMineFansTipVisable", the tag setFollowFansCount below listens to. The map returns
        // null because the bean has already gone out on the bus, so onSuccess gets null and only
        // asks the view, on the main thread, to refresh its tip.
        Subscription subscription = getUserInfoRepository()
                .getUnreadNotificationData()
                .observeOn(Schedulers.io())
                .map(unReadNotificaitonBeanV2 -> {
                    EventBus.getDefault().post(unReadNotificaitonBeanV2, "setMineFansTipVisable");
                    return null;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        mRootView.updataTip();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
        addSubscrebe(subscription);
    }

    /**
     * Receives the bean posted by handleFlushMessage. A null bean or null badges gives zero for
     * both counts. With a following badge of 3, the view gets 3 as its new-follow tip and 3 is
     * posted again under "setMineTipVisable"; the adoption badge is cast to int before it reaches
     * updateQAAdoptedState.
     */
    @Subscriber(tag = "setMineFansTipVisable")
    public void setFollowFansCount(UnReadNotificaitonBeanV2 unReadNotificaitonBeanV2) {
        int follwers = unReadNotificaitonBeanV2 == null || unReadNotificaitonBeanV2.getBadges() == null ? 0 : unReadNotificaitonBeanV2.getBadges().getFollowing();
        int adoption = unReadNotificaitonBeanV2 == null || unReadNotificaitonBeanV2.getBadges() == null ? 0 : (int) unReadNotificaitonBeanV2.getBadges().getAdoption();
        mRootView.updateQAAdoptedState(adoption);
        mRootView.setNewFollowTip(follwers);
        EventBus.getDefault().post(follwers, "setMineTipVisable");
    }

    /**
     * 设置用户信息
     */
    @Override
    public void updateUserInfo() {

        // Returns quietly when the DAO accessor gives null, so calling this before it is ready
        // does nothing.
        if (getUserInfoBeanGreenDaoImpl() == null) return;

        // A request still in flight makes this call a no-op; once the previous one has finished or
        // been unsubscribed, a new request is made.
        if (null != mUserinfoSub && !mUserinfoSub.isUnsubscribed()) {
            return;
        }
        // No schedulers are set here, so which threads the request and the callback use depends on
        // what getCurrentLoginUserInfo returns.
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
        if (getUserInfoBeanGreenDaoImpl() == null) return;
        // Reads the cached profile on an io thread through emitCachedUserInfo and delivers it on
        // the main thread. A null lookup result is skipped in onSuccess, so the view is not called
        // in that case.
        Subscription dbSubscription = Observable.create((Emitter<UserInfoBean> emitter) -> emitCachedUserInfo(emitter), Emitter.BackpressureMode.LATEST)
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

    public UploadTaskResult updateAvatarResult(String path, UploadTaskResult uploadTaskResult) {
        return saveUploadedAvatar(path, uploadTaskResult);
    }

    /**
     * 用服务端返回的签到状态更新签到信息
     */
    public static CheckInBean mergeSignState(CheckInBean checkInBean, CheckInBean checkedInBean) {
        checkInBean.setIs_sign(checkedInBean.isIs_sign());
        return checkInBean;
    }

    /**
     * 事件总线是否启用
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void uploadUserCover(String path, UserInfoBean userinfo) {

    }

    @Override
    public void getSingStatus() {

    }

    @Override
    public void shareCircle(CircleListBean circleListBean, Bitmap bitmap, int position) {

    }

    @Override
    public void updateUserCircles() {

    }

    @Override
    public void updateUserNewMessage() {

    }

    /**
     * The view gets a state code: 0 when the upload starts, 1 on success, and -1 on failure, with
     * the server message or, for an exception, an empty string. The new avatar is saved locally on
     * an io thread before the result moves to the main thread, so the success state is shown only
     * after the cache write and the broadcast are done.
     */
    @Override
    public void changeUserHeadIcon(String path) {
        mRootView.setUpLoadHeadIconState(0, "");
        addSubscrebe(mIUploadRepository.uploadUserAvatar(path, true).observeOn(Schedulers.io())
                .map(uploadTaskResult -> updateAvatarResult(path, uploadTaskResult))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<UploadTaskResult>() {
                    @Override
                    public void onException(Throwable throwable) {
                        mRootView.setUpLoadHeadIconState(-1, "");
                        LogUtils.e(throwable, "result");
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        mRootView.setUpLoadHeadIconState(-1, message);
                    }

                    @Override
                    public void onSuccess(UploadTaskResult data) {
                        mRootView.setUpLoadHeadIconState(1, "");
                    }
                })
        );
    }

    @Override
    public void checkin() {
        // On success, adds the points earned to the cached user's currency sum and writes it back:
        // a sum of 100 and a get_integral of 5 stores 105. The write is skipped when there is no
        // cached user or no currency, but the view is told of the check-in either way.
        addSubscrebe(getUserInfoRepository().checkIn()
                .subscribe(new BaseSubscribeForV2<CheckInBean>() {
                    @Override
                    public void onSuccess(CheckInBean checkInBean) {
                        UserInfoBean userInfoBean = getUserInfoBeanGreenDaoImpl().getUserInfoByUserId(String.valueOf(AppApplication.getMyUserIdWithdefault()));
                        if (null != userInfoBean && userInfoBean.getCurrency() != null) {
                            userInfoBean.getCurrency().setSum(userInfoBean.getCurrency().getSum() + checkInBean.getGet_integral());
                            getUserInfoBeanGreenDaoImpl().insertOrReplace(userInfoBean);
                        }
                        mRootView.checkinSuccess(checkInBean);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        showErrorTip(throwable);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        mRootView.showMessage(message);
                    }
                }));
    }

    /**
     * Second request of getCheckInInfo: asks whether the user is already checked in and folds that
     * flag into the info bean received first.
     */
    private Observable<CheckInBean> fetchCheckedInStatus(CheckInBean checkInBean) {
        return getUserInfoRepository()
                .checkIsCheckedIn()
                .map(checkedInBean -> mergeSignState(checkInBean, checkedInBean));
    }

    @Override
    public void getCheckInInfo() {
        // The check-in info and the checked-in status are fetched one after the other via flatMap,
        // so the view gets a single merged bean; both error callbacks here run the default
        // handling and then call the view's onError.
        addSubscrebe(getUserInfoRepository()
                .getCheckInInfo()
                .flatMap(this::fetchCheckedInStatus)
                .subscribe(new BaseSubscribeForV2<CheckInBean>() {
                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.onError();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.onError();
                    }

                    @Override
                    public void onSuccess(CheckInBean data) {
                        mRootView.updateCheckInInfo(data);
                    }
                }));
    }

    @Override
    public void getUserToken() {
        // Only onSuccess is overridden, so failures get just the default BaseSubscribeForV2
        // handling; this subscription is not passed to addSubscrebe.
        mSystemRepository.getUserToken().subscribe(new BaseSubscribeForV2<UserTokenBean>() {
            @Override
            public void onSuccess(UserTokenBean data) {
                mRootView.onSuccessUserToken(data);
            }
        });
    }

    @Override
    public void getCircleNotification() {

    }

    @Override
    public void getUserCreation() {
        // Each of the three error callbacks runs the default handling and then reports onError to
        // the view.
        mSystemRepository.getUserCreation().subscribe(new BaseSubscribeForV2<List<UserNoticeBean>>() {

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                mRootView.onError();
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onError();

            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                mRootView.onError();

            }

            @Override
            public void onSuccess(List<UserNoticeBean> data) {
                mRootView.onSucess(data);

            }
        });
    }

    @Override
    public void getDeviceList() {
        mSystemRepository.getDeviceList().subscribe(new BaseSubscribeForV2<List<DeviceListBean>>() {
            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                mRootView.onError();
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onError();
            }

            @Override
            public void onSuccess(List<DeviceListBean> data) {
                mRootView.onSucessDevice(data);
            }
        });
    }

    @Override
    public void getHotStarMusic(String type, String musicName, String tagName, String sheetId, String delete, String limit) {


        // The third argument of getHotSingleMusic is passed as null, and the other six come
        // straight from the caller in order. Only success is handled here.
        mSystemRepository.getHotSingleMusic(type, musicName, null, tagName, sheetId, delete, limit).subscribe(new BaseSubscribeForV2< List<SheetMusicListBean>>() {
            @Override
            public void onSuccess(List<SheetMusicListBean> data) {
                mRootView.onSuccessHotSingleStar(data);
            }
        });
    }

    /**
     * 获取人工客服的ID
     */
    @Override
    public void getServiceId() {
        // A server failure also shows its message in a snackbar before onError; an exception only
        // calls onError after the default handling.
        Subscription subscription = mSystemRepository.getManualServiceList()
                .subscribe(new BaseSubscribeForV2<ManualServiceBean>() {
                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.onError();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showSnackErrorMessage(message);
                        mRootView.onError();
                    }

                    @Override
                    public void onSuccess(ManualServiceBean data) {
                        mRootView.setServiceId(data);
                    }
                });
        addSubscrebe(subscription);
    }

    @Override
    public void deletaDeview(String id) {
        mSystemRepository.deleteDevice(id).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                mRootView.onError();
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onError();
            }

            @Override
            public void onSuccess(Object data) {
                mRootView.onDeleteSuccess();

            }
        });

    }

    @Override
    public void getActionList() {
        // onError, onException and onFailure are all overridden, and each ends in the view's
        // onError.
        mSystemRepository.getActionList().subscribe(new BaseSubscribeForV2<ActionListBean>() {


            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                mRootView.onError();
            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                mRootView.onError();
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onError();
            }

            @Override
            public void onSuccess(ActionListBean data) {
                mRootView.onActionSucess(data);
            }
        });
    }

    @Override
    public void getCheckConversationUser(String id) {
        // Both error overrides only call the defaults, so on failure the view receives nothing.
        mSystemRepository.getCheckConversationUser(id).subscribe(new BaseSubscribeForV2<UserTokenBean>() {


            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
            }



            @Override
            public void onSuccess(UserTokenBean data) {
                mRootView.onSuccessCheckConversationUser(data);
            }
        });
    }

    /**
     * Emits the cache lookup for the id from getMyUserIdWithdefault and then completes, so each
     * subscription yields exactly one value; if the lookup returns null, onSuccess in
     * getUserInfoFromDB skips it.
     */
    private void emitCachedUserInfo(Emitter<UserInfoBean> emitter) {
        emitter.onNext(getUserInfoBeanGreenDaoImpl()
                .getSingleDataFromCache(AppApplication.getMyUserIdWithdefault()));
        emitter.onCompleted();
    }
}
