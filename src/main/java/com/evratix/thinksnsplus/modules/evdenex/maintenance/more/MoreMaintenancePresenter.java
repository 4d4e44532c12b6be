/*
 * Turns the three presenter calls into repository requests and reports each outcome to the view.
 * Each call subscribes with a BaseSubscribeForV2. On success the result is unwrapped for the
 * matching view callback; on failure, exception or error the base handler runs first and a message
 * then goes to onErrors. The two list fetches differ only in the leading flag given to the
 * repository: 0 for the main list and 1 for the list the fragment shows under tv_top.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.more;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.modules.maintenance.MaintenanceBean;

import javax.inject.Inject;

/**
 * 管理保修卡
 *
 */

public class MoreMaintenancePresenter extends AppBasePresenter<MoreMaintenanceContract.View> implements MoreMaintenanceContract.Presenter {
    /**
     * The view argument is the one supplied by MoreMaintenancePresenterModule through its view
     * factory.
     */
    @Inject
    public MoreMaintenancePresenter(MoreMaintenanceContract.View rootView) {
        super(rootView);
    }
    @Override
    public void changeWarrantyCard(String id,Integer type) {
        // On success the raw response goes to onSucessDelete, and the fragment answers by
        // reloading both lists.
        mSystemRepository.changeWarrantyCard(id,type).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                mRootView.onSucessDelete(data);
            }
            @Override
            public void onFailure(String message, int code) {
                // The base handler runs first, and then the message is forwarded to onErrors.
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                // getMessage() can return null, and that null is then passed on as the onErrors
                // message.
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
    public void getAllWarrantyCards(Integer type,Integer pages) {
        mSystemRepository.getAllWarrantyCards(0,type,pages).subscribe(new BaseSubscribeForV2<MaintenanceBean>() {
            @Override
            public void onSuccess(MaintenanceBean data) {
                // Only the list inside the response reaches the view, and the fragment treats a
                // null list as empty.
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
    public void getAllWarrantyCardsDelete(Integer type, Integer pages) {
        // This is the same request as getAllWarrantyCards except for the flag 1, and success goes
        // to onSuceessListDelete.
        mSystemRepository.getAllWarrantyCards(1, type, pages).subscribe(new BaseSubscribeForV2<MaintenanceBean>() {
            @Override
            public void onSuccess(MaintenanceBean data) {
                mRootView.onSuceessListDelete(data.getData());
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
