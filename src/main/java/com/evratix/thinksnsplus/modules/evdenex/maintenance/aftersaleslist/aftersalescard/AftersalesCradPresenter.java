/*
 * Fetches one page of after-sales orders from the repository and passes the outcome to the view.
 * On success, the list inside the response bean goes to onSucess. The error, exception and failure
 * callbacks each run the base handling first and then pass a message to onErrors.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersaleslist.aftersalescard;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.afterscales.AfterScalesBean;

import javax.inject.Inject;

public class AftersalesCradPresenter extends AppBasePresenter<AftersalesCradContract.View> implements AftersalesCradContract.Presenter {

    @Inject
    public AftersalesCradPresenter(AftersalesCradContract.View rootView) {
        super(rootView);
    }

    @Override
    public void fixOrdersList(String status,Integer page,Integer limit) {
        // status can be null, which the fragment uses to ask for every status; page and limit are
        // passed through unchanged.
        mSystemRepository.fixOrdersList(status,page,limit).subscribe(new BaseSubscribeForV2<AfterScalesBean>() {

            @Override
            public void onSuccess(AfterScalesBean data) {
                // data.getData() can be null or empty; the view treats both as no rows.
                mRootView.onSucess(data.getData());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mRootView.onErrors(e.getMessage());
            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                mRootView.onErrors(throwable.getMessage());
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }
        });
    }
}
