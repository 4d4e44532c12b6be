/*
 * Sends a new entry, made of type, name, author and link, to the system repository and reports the
 * result to the add view. The subscription is registered through addSubscrebe, and on success the
 * view receives the raw response.
 */
package com.evratix.thinksnsplus.modules.zennelin.add;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;

import javax.inject.Inject;

public class QPAddPresenter extends AppBasePresenter<QPAddContract.View>
        implements QPAddContract.Presenter {

    @Inject
    public QPAddPresenter(QPAddContract.View rootView) {
        super(rootView);
    }

    @Override
    public void addZenneLin(String type, String name, String author, String link) {
        addSubscrebe(mSystemRepository.addZenneLin(type, name, author, link)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        mRootView.onSucess(data);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // The base handling runs first, and then the view gets the message twice:
                        // once through onErrors and once as a snack bar.
                        super.onFailure(message, code);
                        mRootView.onErrors(message);
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }
}
