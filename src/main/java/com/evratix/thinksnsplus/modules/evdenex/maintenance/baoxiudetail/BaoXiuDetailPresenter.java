/*
 * Fetches three pieces of data for the detail screen through the system repository and hands each
 * result to the view: the service introduction, the service rights, and one card's details by id.
 * Each method subscribes and returns at once; the outcome arrives later through the callbacks.
 * Successes go to a view method specific to each request, and failures go to onErrors as a message
 * string.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.baoxiudetail;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.modules.maintenance.MaintenanceBean;
import com.evratix.thinksnsplus.modules.maintenance.RemindListBean;

import javax.inject.Inject;

public class BaoXiuDetailPresenter extends AppBasePresenter<BaoXiuDetailContract.View>
        implements BaoXiuDetailContract.Presenter {
    @Inject
    public BaoXiuDetailPresenter(BaoXiuDetailContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getServiceIntroduce() {
        mSystemRepository.getServiceIntroduce().subscribe(new BaseSubscribeForV2<RemindListBean>() {
            @Override
            public void onSuccess(RemindListBean data) {
                mRootView.onSuccessServiceIntroduce(data);
            }

            @Override
            public void onFailure(String message, int code) {
                // The base handler runs first, then the view gets the message; the code is not
                // passed on, so the view cannot tell failure kinds apart.
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                // Throwable.getMessage can return null, so onErrors may receive null here.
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
    public void getServiceRights() {
        mSystemRepository.getServiceRights().subscribe(new BaseSubscribeForV2<RemindListBean>() {
            @Override
            public void onSuccess(RemindListBean data) {
                mRootView.onSuccessServiceRights(data);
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

    @Override
    public void getWarrantyCardDetail(String card_id) {
        // card_id is handed to the repository unchanged, and the resulting bean goes to the view's
        // onSucess.
        mSystemRepository.getWarrantyCardDetail(card_id).subscribe(new BaseSubscribeForV2<MaintenanceBean>() {
            @Override
            public void onSuccess(MaintenanceBean data) {
                mRootView.onSucess(data);
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }
        });
    }

}
