/*
 * Loads the ranking for a music id through the inherited mSystemRepository and forwards the
 * outcome to the view given at construction.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.tangorank;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;

import java.util.List;

import javax.inject.Inject;

public class TangoMusicRankPresenter extends AppBasePresenter<TangoMusicRankContract.View> implements TangoMusicRankContract.Presenter {
    @Inject
    public TangoMusicRankPresenter(TangoMusicRankContract.View rootView) {
        super(rootView);
    }


    @Override
    public void netWork(String tangoMusicid) {
        mSystemRepository.getTangoMusicRank(tangoMusicid).subscribe(new BaseSubscribeForV2<List<TangoDetailBean>>() {
            @Override
            public void onFailure(String message, int code) {
                // Failures reach the view twice: onErrors ends its refresh, and
                // showSnackErrorMessage displays the message.
                super.onFailure(message, code);
                mRootView.onErrors(message);
                mRootView.showSnackErrorMessage(message);
            }
            @Override
            public void onSuccess(List<TangoDetailBean> data) {
                // The list is passed on unchecked; the view treats null or empty as no results.
                mRootView.onSuccess(data);
            }
        });
    }
}
