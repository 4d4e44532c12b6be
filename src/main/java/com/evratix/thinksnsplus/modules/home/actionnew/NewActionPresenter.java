/*
 * Loads the action list from the repository and passes the outcome to the view. Data goes to
 * onSucess. Each of the three failure callbacks first runs the base handling, then sends a message
 * to onErrors. The view comes in through the constructor; other fields are set afterwards by the
 * members injector.
 */
package com.evratix.thinksnsplus.modules.home.actionnew;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;

import javax.inject.Inject;

public class NewActionPresenter extends AppBasePresenter<NewActionContract.View> implements NewActionContract.Presenter {
    @Inject
    public NewActionPresenter(NewActionContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getActionList() {
        mSystemRepository.getActionList().subscribe(new BaseSubscribeForV2<ActionListBean>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // getMessage may return null, so onErrors can receive null; the fragment's
                // onErrors does not read the string.
                mRootView.onErrors(throwable.getMessage());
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

            @Override
            public void onSuccess(ActionListBean data) {
              mRootView.onSucess(data);
            }
        });

    }
}
