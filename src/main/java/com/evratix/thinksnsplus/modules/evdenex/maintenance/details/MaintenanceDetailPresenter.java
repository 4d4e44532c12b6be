/*
 * Runs the maintenance detail screen's server requests. Each public method starts one request on
 * mSystemRepository, subscribes with a BaseSubscribeForV2 and passes the outcome to mRootView, the
 * view given to the constructor. For the remind-list and warranty requests, failures, exceptions
 * and errors reach the view's onErrors after the base handling runs. The user-token request passes
 * only successes to the view.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.details;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserTokenBean;
import com.evratix.thinksnsplus.data.beans.evdenex.WarrantyResultBean;
import com.evratix.thinksnsplus.modules.maintenance.RemindListBean;

import java.util.List;

import javax.inject.Inject;

public class MaintenanceDetailPresenter extends AppBasePresenter<MaintenanceDetailContract.View>
        implements MaintenanceDetailContract.Presenter {
    /**
     * Constructor injection lets the presenter factory build this from the provided view. The
     * context and repository fields are filled in afterwards by the members injector.
     */
    @Inject
    public MaintenanceDetailPresenter(MaintenanceDetailContract.View rootView) {
        super(rootView);
    }


    @Override
    public void getRemindList() {
        mSystemRepository.getRemindList().subscribe(new BaseSubscribeForV2<RemindListBean>() {
            @Override
            public void onSuccess(RemindListBean data) {
                mRootView.onSuccessRemindList(data);
            }

            @Override
            public void onFailure(String message, int code) {
                // Each failure path runs the base handler first and then sends one message to
                // onErrors. Throwable.getMessage can be null, and a null message reaches the view
                // unchanged.
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                mRootView.onErrors(throwable.getMessage());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mRootView.onErrors(e.getMessage());
            }
        });
    }

    @Override
    public void getUserToken() {
        // Only onSuccess is overridden here. A failed token request is handled by the base
        // subscriber alone, and the view gets no onErrors call.
        mSystemRepository.getUserToken().subscribe(new BaseSubscribeForV2<UserTokenBean>() {
            @Override
            public void onSuccess(UserTokenBean data) {
                mRootView.onSuccessUserToken(data);
            }
        });
    }

    @Override
    public void getWarrantyResult(String key) {
        mSystemRepository.getWarrantyResult(key).subscribe(new BaseSubscribeForV2<List<WarrantyResultBean>>() {
            @Override
            public void onSuccess(List<WarrantyResultBean> data) {
                // Only the first element's result is shown; in a list of two entries the second is
                // ignored. A null or empty list causes no view call at all, not even onErrors.
                if (data != null && data.size() > 0) {
                    mRootView.onSuccessWarranty(data.get(0).getResult());
                }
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

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mRootView.onErrors(e.getMessage());
            }
        });
    }
}
