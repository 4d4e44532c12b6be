/*
 * Loads one page of warranty cards from the repository and reports it to the view. Each of the
 * three error paths lets the base subscriber act first and then passes a message to onErrors.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.card;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.modules.maintenance.MaintenanceBean;

import javax.inject.Inject;

public class MaintenanceListPresenter extends AppBasePresenter<MaintenanceListContract.View> implements MaintenanceListContract.Presenter {
    @Inject
    public MaintenanceListPresenter(MaintenanceListContract.View rootView) {
        super(rootView);
    }


    @Override
    public void getAllWarrantyCards(Integer page, Integer pagesize) {
        // The 0 is passed through unchanged; page and pagesize go through as given.
        mSystemRepository.getAllWarrantyCards(0,page,pagesize).subscribe(new BaseSubscribeForV2<MaintenanceBean>() {
            @Override
            public void onSuccess(MaintenanceBean data) {
                // The list from getData goes to the view as is; onSucess handles both null and
                // empty lists.
                mRootView.onSucess(data.getData());

            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                // getMessage may return null; onErrors does not use the text.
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
