/*
 * Loads data for the maintenance-failure detail screen and hands each result to the view through
 * MaintenanceFailDetailContract.View. Each of the three methods subscribes to one
 * mSystemRepository call and forwards the outcome to mRootView, which the constructor passes to
 * the base class. Nothing is cached between calls, so every call starts a fresh request, and
 * results reach the view in whatever order the requests finish.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.faildetail;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserTokenBean;
import com.evratix.thinksnsplus.data.beans.evdenex.WarrantyResultBean;
import com.evratix.thinksnsplus.modules.maintenance.RemindListBean;

import java.util.List;

import javax.inject.Inject;

public class MaintenanceFailDetailPresenter extends AppBasePresenter<MaintenanceFailDetailContract.View> implements MaintenanceFailDetailContract.Presenter {

    @Inject
    public MaintenanceFailDetailPresenter(MaintenanceFailDetailContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getUserToken() {
        // Only success is forwarded here; failures fall through to BaseSubscribeForV2's own
        // handling, and the view gets no onErrors call.
        mSystemRepository.getUserToken()
                .subscribe(new BaseSubscribeForV2<UserTokenBean>() {

                    @Override
                    public void onSuccess(UserTokenBean data) {
                        mRootView.onSuccessUserToken(data);
                    }
                });
    }

    @Override
    public void getWarrantyResult(String warranty_code) {
        mSystemRepository.getWarrantyResult(warranty_code)
                .subscribe(new BaseSubscribeForV2<List<WarrantyResultBean>>() {
                    @Override
                    public void onSuccess(List<WarrantyResultBean> data) {
                        // Only the first entry's result is shown. For a null or empty list the
                        // view hears nothing, neither success nor error.
                        if (data != null && data.size() > 0) {
                            mRootView.onSuccessWarranty(data.get(0).getResult());
                        }
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // Each failure path runs the base handler first, then passes text to
                        // onErrors. A throwable's getMessage may be null, so onErrors can receive
                        // null.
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
    public void getRemindList() {
        // Errors are routed the same way as in getWarrantyResult, but the whole RemindListBean
        // goes to the view with no null or empty check.
        mSystemRepository.getRemindList()
                .subscribe(new BaseSubscribeForV2<RemindListBean>() {
                    @Override
                    public void onSuccess(RemindListBean data) {
                        mRootView.onSuccessRemindList(data);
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
