/*
 * Loads the store warranty card for the after-sales list and returns the result to the view. The
 * view passed to the constructor becomes mRootView, and the repository call's outcome goes to
 * onSuccessCard or onErrors.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersaleslist;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.modules.maintenance.MaintenanceBean;

import javax.inject.Inject;

public class AftersalesListPresenter extends AppBasePresenter<AftersalesListContract.View>
        implements AftersalesListContract.Presenter {
    @Inject
    public AftersalesListPresenter(AftersalesListContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getStoreWarrantyCard() {
        // Each call subscribes anew, so repeated batch clicks start separate requests, and each
        // one calls back on its own.
        mSystemRepository.getStoreWarrantyCard().subscribe(new BaseSubscribeForV2<MaintenanceBean>() {
            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                // getMessage may be null; the fragment ignores the message in any case.
                mRootView.onErrors(throwable.getMessage());
            }

            @Override
            public void onFailure(String message, int code) {
                // The base handling runs first, then the failure message goes to the view.
                super.onFailure(message, code);
                mRootView.onErrors(message);

            }

            @Override
            public void onSuccess(MaintenanceBean data) {
                mRootView.onSuccessCard(data);
            }
        });
    }
}
