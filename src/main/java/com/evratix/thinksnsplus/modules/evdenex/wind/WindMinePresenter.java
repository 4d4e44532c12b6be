/*
 * Drives a profile-style screen: each public method subscribes to one repository request and
 * passes the result to a matching callback on mRootView. Most failures end in mRootView.onError
 * after the base subscriber's own handling, though a few methods show a message or toast instead.
 * Check-in state comes from two chained requests: the check-in record is fetched, then the signed
 * flag is fetched and copied into it. A successful check-in also adds the points earned to the
 * locally stored user. Badge counts arrive as event-bus events and are pushed to the view and
 * re-posted under another tag.
 */
package com.evratix.thinksnsplus.modules.evdenex.wind;

import android.graphics.Bitmap;
import android.util.Log;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.BxStateBean;
import com.evratix.thinksnsplus.data.beans.CheckInBean;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.ProcuctBean;
import com.evratix.thinksnsplus.data.beans.UnReadNotificaitonBeanV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.UserNoticeBean;
import com.evratix.thinksnsplus.data.beans.UserTokenBean;
import com.evratix.thinksnsplus.data.beans.qa.HomeMineQABean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.modules.home.actionnew.ActionListBean;
import com.evratix.thinksnsplus.modules.home.devicelist.data.DeviceListBean;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import rx.Observable;
import rx.Subscription;

public class WindMinePresenter extends AppBasePresenter<WindMineContract.View> implements WindMineContract.Presenter {
    /**
     * Filled by field injection after the constructor has run, so it is still null inside the
     * constructor.
     */
    @Inject
    public UpLoadRepository mIUploadRepository;


    /**
     * Holds the latest user-info request so updateUserInfo can refuse to start a second one while
     * the first is still active.
     */
    private Subscription mUserinfoSub;

    /**
     * Asks whether the user has already checked in and returns the same record with that flag
     * copied in. getCheckInInfo relies on this so its flatMap still emits a CheckInBean.
     */
    private Observable mapCheckInStatus(CheckInBean checkInBean) {
        return getUserInfoRepository().checkIsCheckedIn().map(isCheckedIn -> copySignState(checkInBean, isCheckedIn));
    }

    /**
     * Mutates and returns the first argument; only is_sign is taken from the second bean, and all
     * its other fields are ignored. Both arguments must be non-null.
     */
    public static CheckInBean copySignState(CheckInBean checkInBean, CheckInBean v2CheckInBean) {
        checkInBean.setIs_sign(v2CheckInBean.isIs_sign());
        return checkInBean;
    }

    /**
     * Only the view is given here; the repositories arrive later by members injection, so none of
     * them may be used in the constructor.
     */
    @Inject
    public WindMinePresenter(WindMineContract.View rootView) {
        super(rootView);
    }

    @Override
    public void updateUserInfo() {
        // Without the local user store nothing is requested, and the view keeps whatever it
        // already shows.
        if (getUserInfoBeanGreenDaoImpl() == null) {
            return;
        }
        // A request still in flight blocks another, so repeated calls do not stack. Once it has
        // finished or been unsubscribed, the next call starts a fresh one.
        if (mUserinfoSub != null && !mUserinfoSub.isUnsubscribed()) {
            return;
        }
        // The assignment inside the call both records the subscription for the guard above and
        // hands it to addSubscrebe.
        addSubscrebe(mUserinfoSub = getUserInfoRepository().getCurrentLoginUserInfo().subscribe(new BaseSubscribeForV2<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data) {
                mRootView.setUserInfo(data);
            }
        }));
    }

    @Override
    public void updateUserCircles() {

    }

    @Override
    public void updateUserNewMessage() {
    }

    @Override
    public void getUserCreation() {
        // The list goes to the view unchanged. onFailure, onError and onException each run the
        // base handling first and then call the same mRootView.onError, so the view has one error
        // path whatever the cause.
        mSystemRepository.getUserCreation()
                .subscribe(new BaseSubscribeForV2<List<UserNoticeBean>>() {
                    @Override
                    public void onSuccess(List<UserNoticeBean> data) {
                        mRootView.onSucess(data);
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
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.onError();
                    }
                });
    }


    @Override
    public void getMineQA() {
        mSystemRepository.getMineQA().subscribe(new BaseSubscribeForV2<HomeMineQABean>() {
            @Override
            public void onSuccess(HomeMineQABean data) {
                // The view receives data.getData(), not the wrapper bean itself.
                Log.d("aaa", "onSuccess=========" + data.getData().size());
                mRootView.onSucessMineQA(data.getData());
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                Log.d("aaa", "onFailure=========" + message);
                mRootView.onError();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                Log.d("aaa", "onError=========" + throwable.getMessage());
                mRootView.onError();
            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                Log.d("aaa", "onException=========" + throwable.getMessage());
                mRootView.onError();
            }
        });
    }

    @Override
    public void getCircleNotification() {

    }

    @Override
    public void getCheckInInfo() {
        // The two requests run in sequence: the record first, then the signed flag through
        // mapCheckInStatus. updateCheckInInfo is reached only when both succeed, and a failure in
        // either reaches onFailure or onException.
        addSubscrebe(getUserInfoRepository().getCheckInInfo()
                .flatMap(checkInBean -> mapCheckInStatus(checkInBean))
                .subscribe(new BaseSubscribeForV2<CheckInBean>() {
                    @Override
                    public void onSuccess(CheckInBean data) {
                        mRootView.updateCheckInInfo(data);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.onError();

                    }

                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.onError();
                    }

                }));
    }

    @Override
    public void checkin() {
        addSubscrebe(
                getUserInfoRepository().checkIn().subscribe(new BaseSubscribeForV2<CheckInBean>() {
                    @Override
                    public void onSuccess(CheckInBean data) {
                        // Adds the points just earned to the cached balance. For example, a stored
                        // sum of 100 and a get_integral of 5 gives 105, which insertOrReplace
                        // writes back so later reads of the cached user see it.
                        UserInfoBean userInfo = getUserInfoBeanGreenDaoImpl().getUserInfoByUserId(String.valueOf(AppApplication.getMyUserIdWithdefault()));
                        // With no cached user or no currency record the local balance is left as
                        // it is, but the view is still told the check-in succeeded.
                        if (userInfo != null && userInfo.getCurrency() != null) {
                            userInfo.getCurrency().setSum(userInfo.getCurrency().getSum() + data.getGet_integral());
                            getUserInfoBeanGreenDaoImpl().insertOrReplace(userInfo);
                        }
                        mRootView.checkinSuccess(data);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // Here the server's message is shown instead of the generic onError, and
                        // exceptions go to showErrorTip rather than to the view.
                        mRootView.showMessage(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        showErrorTip(throwable);
                    }
                }));
    }

    @Override
    public void shareCircle(CircleListBean data, Bitmap bitmap, int shareMedia) {

    }

    /**
     * Returning true opts this presenter into event-bus delivery, which setFollowFansCount below
     * depends on.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * A null event or null badges yields 0 for both counts. For example, badges with following 3
     * and adoption 1 send 1 to updateQAAdoptedState and 3 to setNewFollowTip.
     */
    @Subscriber(tag = "setMineFansTipVisable")
    public void setFollowFansCount(UnReadNotificaitonBeanV2 unReadNotificaitonBeanV2) {
        int count = unReadNotificaitonBeanV2 == null || unReadNotificaitonBeanV2.getBadges() == null ? 0 : unReadNotificaitonBeanV2.getBadges().getFollowing();
        int adopted = unReadNotificaitonBeanV2 == null || unReadNotificaitonBeanV2.getBadges() == null ? 0 : unReadNotificaitonBeanV2.getBadges().getAdoption();
        mRootView.updateQAAdoptedState(adopted);
        mRootView.setNewFollowTip(count);
        // Only the following count is re-posted, under the separate tag setMineTipVisable, for
        // other listeners.
        EventBus.getDefault().post(count, "setMineTipVisable");
    }

    @Override
    public void getHotStarMusic(String levelType, String levelTemp, String page, String per_page, String isFree, String time) {
        // The third filter argument is passed as null. Only success is overridden, so failures get
        // only the base subscriber's handling and the view is not told.
        mSystemRepository.getHotSingleMusic(levelType, levelTemp, null, page, per_page, isFree, time)
                .subscribe(new BaseSubscribeForV2<List<SheetMusicListBean>>() {
                    @Override
                    public void onSuccess(List<SheetMusicListBean> data) {
                        mRootView.onSuccessHotSingleStar(data);
                    }
                });
    }

    @Override
    public void getDeviceList() {
        mSystemRepository.getDeviceList().subscribe(new BaseSubscribeForV2<List<DeviceListBean>>() {
            @Override
            public void onSuccess(List<DeviceListBean> data) {
                mRootView.onSucessDevice(data);
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onError();
            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                mRootView.onError();
            }
        });
    }

    @Override
    public void getActionList() {
        mSystemRepository.getActionList().subscribe(new BaseSubscribeForV2<ActionListBean>() {
            @Override
            public void onSuccess(ActionListBean data) {
                mRootView.onActionSucess(data);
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
            public void onException(Throwable throwable) {
                super.onException(throwable);
                mRootView.onError();
            }
        });
    }

    @Override
    public void getCheckConversationUser(String id) {
        // Both overrides only defer to the base handling, so on failure the view receives no
        // callback.
        mSystemRepository.getCheckConversationUser(id).subscribe(new BaseSubscribeForV2<UserTokenBean>() {
            @Override
            public void onSuccess(UserTokenBean data) {
                mRootView.onSuccessCheckConversationUser(data);
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }

    @Override
    public void getUserToken() {
        mSystemRepository.getUserToken().subscribe(new BaseSubscribeForV2<UserTokenBean>() {
            @Override
            public void onSuccess(UserTokenBean data) {
                mRootView.onSuccessUserToken(data);
            }
        });
    }

    @Override
    public void getSingStatus() {

    }

    @Override
    public void deletaDeview(String user_device_id) {
        mSystemRepository.deleteDevice(user_device_id).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                // The view is given the id that was passed in, because the Object response is not
                // read.
                mRootView.onDeleteSuccess(user_device_id);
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
        });
    }

    @Override
    public void getProductList() {
        // Unlike most methods here, failures pass text to onErrors: the server message, or the
        // exception message, which may be null.
        mSystemRepository.getProductList().subscribe(new BaseSubscribeForV2<ProcuctBean>() {
            @Override
            public void onSuccess(ProcuctBean data) {
                mRootView.onSuccessProductList(data);
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                mRootView.onErrors(throwable.getMessage());
            }
        });
    }

    @Override
    public void getSettingState() {
        // Makes the same request as getSettingState2; only the view callback differs, so the view
        // can tell which caller asked. A null state is dropped silently, and failures toast the
        // server message.
        mSystemRepository.getBxState().subscribe(new BaseSubscribeForV2<BxStateBean>() {
            @Override
            public void onSuccess(BxStateBean data) {
                if (data != null) {
                    mRootView.onSuccessState(data);
                }
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                ToastUtil.showToast(message);
            }
        });
    }

    @Override
    public void getSettingState2() {
        // A null state is dropped and a failure shows a toast, as in getSettingState.
        mSystemRepository.getBxState().subscribe(new BaseSubscribeForV2<BxStateBean>() {
            @Override
            public void onSuccess(BxStateBean data) {
                if (data != null) {
                    mRootView.onSuccessState2(data);
                }
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                ToastUtil.showToast(message);
            }
        });
    }

    @Override
    public void uploadUserCover(String path, UserInfoBean userInfoBean) {

    }
}
