/*
 * Sends the stop-cancellation request and routes the result to the view. stopCancel subscribes to
 * mSystemRepository.stopCancel(). A success goes to onSucess with the reply. A failure or
 * exception goes to onErrors with a message, after the base subscriber's own handling runs first.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount.restoredelete;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;

import javax.inject.Inject;

public class RestoreDeletePresenter extends AppBasePresenter<RestoreDeleteContract.View> implements RestoreDeleteContract.Presenter {

    @Inject
    public RestoreDeletePresenter(RestoreDeleteContract.View rootView) {
        super(rootView);
    }

    @Override
    public void stopCancel() {
        mSystemRepository.stopCancel().subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                mRootView.onSucess(data);
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                // getMessage() can return null, so onErrors may receive null here.
                mRootView.onErrors(throwable.getMessage());
            }
        });
    }
}
