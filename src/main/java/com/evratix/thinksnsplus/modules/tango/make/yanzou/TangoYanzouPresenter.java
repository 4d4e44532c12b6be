/*
 * Fetches a Tango music detail record by id through the inherited mSystemRepository and routes the
 * result to the view. A success hands the TangoDetailBean to onSucess. An error, an exception or a
 * failure each ends in onErrors, and a failure also shows its message.
 */
package com.evratix.thinksnsplus.modules.tango.make.yanzou;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;

import javax.inject.Inject;

public class TangoYanzouPresenter extends AppBasePresenter<TangoYanzouContract.View>
        implements TangoYanzouContract.Presenter {

    @Inject
    public TangoYanzouPresenter(TangoYanzouContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getTangoMusicDetail(String music_id) {
        // Each callback calls its super method before notifying the view, so the base subscriber's
        // own handling runs first.
        mSystemRepository.getTangoMusicDetail(music_id)
                .subscribe(new BaseSubscribeForV2<TangoDetailBean>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Throwable.getMessage() can return null, so the view must cope with a
                        // null string here.
                        mRootView.onErrors(e.getMessage());
                    }

                    @Override
                    public void onException(Throwable e) {
                        super.onException(e);
                        mRootView.onErrors(e.getMessage());
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.onErrors(message);
                        mRootView.showMessage(message);
                    }

                    @Override
                    public void onSuccess(TangoDetailBean data) {
                        mRootView.onSucess(data);
                    }
                });
    }

}
