/*
 * Loads the two task lists for the earn-points screen through the user info repository and pushes
 * the results into the bound view. refreshData fills the main task list and getOtherTask fills the
 * other-task list. Both follow the same path, reporting failures through showMessage and onError.
 * Each subscription is handed to addSubscrebe, which comes from the base presenter.
 */
package com.evratix.thinksnsplus.modules.memberPoints.pointscenter.earnPoints;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.CydatraTaskBean;
import com.evratix.thinksnsplus.data.beans.vip.CydatraOtherTaskBean;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class EarnPointsPresenter extends AppBasePresenter<EarnPointsContract.View>
    implements EarnPointsContract.Presenter {

    @Inject
    public EarnPointsPresenter(EarnPointsContract.View rootView) {
        super(rootView);
    }

    @Override
    public void refreshData() {
        // Results arrive through the BaseSubscribeForV2 callbacks: onSuccess gets the list,
        // onFailure a server message and code, and onException a thrown error.
        Subscription subscribe = getUserInfoRepository().getTaskList()
                .subscribe(new BaseSubscribeForV2<List<CydatraTaskBean>>() {
                    @Override
                    public void onSuccess(List<CydatraTaskBean> data) {
                        mRootView.updateDate(data, true);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // The base handling runs first, then the message is shown and the view is
                        // told the load failed.
                        super.onFailure(message, code);
                        mRootView.showMessage(message);
                        mRootView.onError();
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        // Unlike onFailure, no message is shown here; the view only receives
                        // onError.
                        super.onException(throwable);
                        mRootView.onError();
                    }
                });
        addSubscrebe(subscribe);
    }

    @Override
    public void getOtherTask() {
        Subscription subscribe = getUserInfoRepository().getOtherTaskList()
                .subscribe(new BaseSubscribeForV2<List<CydatraOtherTaskBean>>() {
                    @Override
                    public void onSuccess(List<CydatraOtherTaskBean> data) {
                        // The whole list is handed over; the view's otherTask decides how it is
                        // shown.
                        mRootView.otherTask(data);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showMessage(message);
                        mRootView.onError();
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.onError();
                    }
                });
        addSubscrebe(subscribe);
    }
}
