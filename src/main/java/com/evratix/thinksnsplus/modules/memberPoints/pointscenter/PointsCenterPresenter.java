/*
 * Drives the points center. It sends a check-in, loads check-in info merged with the current sign
 * status, and refreshes the logged-in user's info, passing each result to the view. Every request
 * is registered through addSubscrebe. On a successful check-in, the earned points are first added
 * to the locally stored user's currency sum and written back, and only then is the view told.
 */
package com.evratix.thinksnsplus.modules.memberPoints.pointscenter;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.CheckInBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

public class PointsCenterPresenter extends AppBasePresenter<PointsCenterContract.View> implements PointsCenterContract.Presenter {

    @Inject
    public PointsCenterPresenter(PointsCenterContract.View rootView) {
        super(rootView);
    }

    @Override
    public void checkin() {
        // Failure messages go straight to the view, while exceptions go through showErrorTip.
        addSubscrebe(getUserInfoRepository().checkIn().subscribe(new BaseSubscribeForV2<CheckInBean>() {

            @Override
            public void onException(Throwable throwable) {
                showErrorTip(throwable);
            }

            @Override
            public void onFailure(String message, int code) {
                mRootView.showMessage(message);
            }

            @Override
            public void onSuccess(CheckInBean data) {
                UserInfoBean userInfoBean = getUserInfoBeanGreenDaoImpl().getUserInfoByUserId(String.valueOf(AppApplication.getMyUserIdWithdefault()));
                // If the user isn't stored locally or has no currency record, the balance update
                // is skipped, but checkinSuccess still runs. Example: a sum of 120 plus a
                // get_integral of 5 is stored and shown as 125.
                if (userInfoBean != null && userInfoBean.getCurrency() != null) {
                    userInfoBean.getCurrency().setSum(userInfoBean.getCurrency().getSum() + data.getGet_integral());
                    getUserInfoBeanGreenDaoImpl().insertOrReplace(userInfoBean);
                    mRootView.updateUserBalance(userInfoBean.getCurrency().getSum());
                }
                mRootView.checkinSuccess(data);
            }
        }));
    }

    @Override
    public void getCheckInInfo() {
        // The requests run in sequence. flatMap waits for the info, then asks checkIsCheckedIn and
        // copies its is_sign flag into the info, so the view receives a single bean. An error from
        // either request runs the base handler first and then the view's onError.
        addSubscrebe(getUserInfoRepository().getCheckInInfo()
                .flatMap(this::applyCheckInStatus)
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

    private Observable<CheckInBean> applyCheckInStatus(CheckInBean signedInfoBean) {
        return getUserInfoRepository().checkIsCheckedIn()
                .map(signStatusInfoBean -> mergeSignStatus(signedInfoBean, signStatusInfoBean));
    }

    /**
     * Changes and returns the first bean; only is_sign is taken from the second.
     */
    public static CheckInBean mergeSignStatus(CheckInBean signedInfoBean,
                                              CheckInBean signStatusInfoBean) {
        signedInfoBean.setIs_sign(signStatusInfoBean.isIs_sign());
        return signedInfoBean;
    }

    /**
     * The current user-info request, kept so that updateUserInfo doesn't start a second one while
     * this one is still subscribed.
     */
    private Subscription mUserinfoSub;

    @Override
    public void updateUserInfo() {
        // Without the local user DAO, nothing is requested.
        if (getUserInfoBeanGreenDaoImpl() == null) {
            return;
        }
        // A call made while the previous subscription is still live returns without effect.
        if (mUserinfoSub != null && !mUserinfoSub.isUnsubscribed()) {
            return;
        }

        // Only success is handled here; errors are left to BaseSubscribeForV2's own handlers.
        mUserinfoSub = getUserInfoRepository().getCurrentLoginUserInfo()
                .subscribe(new BaseSubscribeForV2<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean data) {
                        mRootView.setUserInfo(data);
                    }
                });
        addSubscrebe(mUserinfoSub);
    }

}
