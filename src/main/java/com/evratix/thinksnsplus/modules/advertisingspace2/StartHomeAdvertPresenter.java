/*
 * Fetches the real advert list for a given type from the user-info repository and passes the
 * result to the attached view. A returned list goes to onSuccess, while a server-reported failure
 * or a stream error goes to onErrors as a message. The repository field is set by member injection
 * after construction, so getAllRealAdvert2 only works once that has happened.
 */
package com.evratix.thinksnsplus.modules.advertisingspace2;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.AllAdverListBean2;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import java.util.List;

import javax.inject.Inject;

public class StartHomeAdvertPresenter extends AppBasePresenter<StartHomeAdvertContract.View> implements StartHomeAdvertContract.Presenter {

    @Inject
    public UserInfoRepository mUserInfoRepository;

    @Inject
    public StartHomeAdvertPresenter(StartHomeAdvertContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getAllRealAdvert2(String type) {
        mUserInfoRepository.getAllRealAdvert2(type).subscribe(new BaseSubscribeForV2<List<AllAdverListBean2>>() {
            @Override
            public void onSuccess(List<AllAdverListBean2> data) {
                mRootView.onSuccess(data);
            }

            @Override
            public void onFailure(String message, int code) {
                // The base handling runs first, then the view gets only the server's message, and
                // the numeric code is dropped.
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // getMessage can be null, so onErrors may receive null when the throwable carries
                // no message.
                mRootView.onErrors(e.getMessage());
            }
        });
    }

}
