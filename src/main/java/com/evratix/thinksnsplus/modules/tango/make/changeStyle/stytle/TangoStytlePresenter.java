/*
 * Requests the ranking list for a music id through the inherited repository and forwards the
 * outcome to the view. A success passes the list to onSuccess. A failure goes to onErrors and is
 * also shown as a snack bar message.
 */
package com.evratix.thinksnsplus.modules.tango.make.changeStyle.stytle;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;

import java.util.List;

import javax.inject.Inject;

public class TangoStytlePresenter extends AppBasePresenter<TangoStytleContract.View> implements TangoStytleContract.Presenter{
    @Inject
    public TangoStytlePresenter(TangoStytleContract.View rootView) {
        super(rootView);
    }

    @Override
    public void netWork(String music_id) {
        // mSystemRepository and mRootView come from AppBasePresenter.
        mSystemRepository.getTangoMusicRank(music_id).subscribe(new BaseSubscribeForV2<List<TangoDetailBean>>() {
            @Override
            public void onSuccess(List<TangoDetailBean> data) {
                mRootView.onSuccess(data);
            }

            @Override
            public void onFailure(String message, int code) {
                // The base failure handling runs first, then the view's error callback, then the
                // snack bar, all with the same message.
                super.onFailure(message, code);
                mRootView.onErrors(message);
                mRootView.showSnackErrorMessage(message);
            }
        });
    }
}
