/*
 * Drives a screen showing check-in and task data. It fetches check-in info and overwrites its
 * signed flag with a second status request, submits a check-in and adds the returned points to the
 * locally stored user's currency sum, and fetches a task list. Each request subscribes to a
 * user-info repository observable, passes the `Subscription` to `addSubscrebe`, and reports
 * results to `mRootView` through the view contract.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.rule;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.config.DefaultUserInfoConfig;
import com.evratix.thinksnsplus.data.beans.CheckInBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.CydatraTaskBean;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

public class CoinsObtainRulePresenter extends AppBasePresenter<CoinsObtainRuleContract.View>
        implements CoinsObtainRuleContract.Persenter {

    @Inject
    public CoinsObtainRulePresenter(CoinsObtainRuleContract.View rootView) {
        super(rootView);
    }

    /**
     * Issues the signed-status request only after `data` has arrived, and maps its answer onto
     * `data`. The emitted value is therefore the first response with `is_sign` replaced. The
     * returned `Observable` is raw, so the element type is only fixed by the subscriber in
     * `getCheckInInfo`.
     */
    private Observable mapCheckInStatus( final CheckInBean data) {
        return getUserInfoRepository().checkIsCheckedIn().map(checkIn -> mergeSignState(data, checkIn));
    }
    
    /**
     * Mutates and returns `checkinData` itself, copying only `is_sign` and ignoring every other
     * field of `checkIn`. For example, `checkinData` with `is_sign` false and `checkIn` with
     * `is_sign` true returns the same `checkinData` object, now true. `checkIn` must be non-null
     * or this throws `NullPointerException`.
     */
    public static CheckInBean mergeSignState(CheckInBean checkinData, CheckInBean checkIn) {
        checkinData.setIs_sign(checkIn.isIs_sign() );
        return checkinData;
    }
    @Override
    public void getCheckInInfo() {
        // `flatMap` makes the two requests run one after the other. A failure in either reaches
        // `onFailure` or `onException`, which only defer to the base handlers, so the view
        // receives no update in that case.
        Subscription subscription = getUserInfoRepository().getCheckInInfo().flatMap(data ->{
            return  mapCheckInStatus(data);
        }).subscribe(new BaseSubscribeForV2<CheckInBean>() {
            @Override
            public void onSuccess(CheckInBean data) {
                mRootView.updateCheckInInfo(data);
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
            }
        });
        addSubscrebe(subscription);
    }

    @Override
    public void checkin() {
        Subscription subscription = getUserInfoRepository().checkIn().subscribe(new BaseSubscribeForV2<CheckInBean>() {
            @Override
            public void onSuccess(CheckInBean data) {

                // Credits the reward to the cached current user so the shown balance updates
                // without a refetch. For example, a sum of 100 and `get_integral` of 5 stores 105
                // and passes 105 to `updateUserBalance`. If there is no cached user or no
                // currency, the balance is left alone, but `checkinSuccess` still runs.
                UserInfoBean userInfoBean = getUserInfoBeanGreenDaoImpl().getUserInfoByUserId(String.valueOf(AppApplication.getMyUserIdWithdefault()));
                if (userInfoBean != null && userInfoBean.getCurrency() != null) {
                    userInfoBean.getCurrency().setSum(userInfoBean.getCurrency().getSum() + data.getGet_integral());
                    getUserInfoBeanGreenDaoImpl().insertOrReplace(userInfoBean);
                    mRootView.updateUserBalance(userInfoBean.getCurrency().getSum());
                }

                mRootView.checkinSuccess(data);
            }

            @Override
            public void onFailure(String message, int code) {
                // Server failures show the returned message, while thrown errors go to
                // `showErrorTip`; neither path calls `checkinSuccess`.
                mRootView.showMessage(message);
            }

            @Override
            public void onException(Throwable throwable) {
                showErrorTip(throwable);
            }
        });
        addSubscrebe(subscription);
    }

    @Override
    public UserInfoBean getCurrenUserInfo() {
        // Reads the cache by the current user id. On a miss it returns the default user info built
        // for that id instead of the null.
        UserInfoBean userInfoBean = getUserInfoBeanGreenDaoImpl().getSingleDataFromCache(AppApplication.getMyUserIdWithdefault());
        if (userInfoBean == null) {
            return DefaultUserInfoConfig.getDefaultUserInfo(mContext, AppApplication.getMyUserIdWithdefault());
        }
        return userInfoBean;
    }

    @Override
    public void refreshData() {
        // The task list is passed with `true`. `showBottomView` is called on success, on failure
        // and on exception, so the bottom area appears however the load ends.
        Subscription subscription = getUserInfoRepository().getTaskList().subscribe(new BaseSubscribeForV2<List<CydatraTaskBean>>() {
            @Override
            public void onSuccess(List<CydatraTaskBean> data) {
                mRootView.updateDate(data, true);
                mRootView.showBottomView();
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.showMessage(message);
                mRootView.showBottomView();
            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                mRootView.showMessage(throwable.getMessage());
                mRootView.showBottomView();
            }
        });
        addSubscrebe(subscription);
    }
}
