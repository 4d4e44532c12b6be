/*
 * Fetches banner data for the fragment and passes the result back through the view. The
 * constructor hands the view to AppBasePresenter, and netWork subscribes to the inherited
 * repository's getTangoBanner. On success the bean goes to onSuccessBanner; on failure the message
 * goes to onErrors and is also shown as a snackbar.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.musicfragment;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.sheetmusic.newsheetmusic.MusicScoreBannerBean;

import javax.inject.Inject;

public class TangoMusicBootemPresenter extends AppBasePresenter<TangoMusicBootemContract.View>
  implements TangoMusicBootemContract.Presenter{

    @Inject
    public TangoMusicBootemPresenter(TangoMusicBootemContract.View rootView) {
        super(rootView);
    }

    @Override
    public void netWork(String position, String category_id) {
        // The position and category_id are passed through unchanged, including null, which the
        // fragment sends for any type other than "全部".
        mSystemRepository.getTangoBanner(position,category_id).subscribe(new BaseSubscribeForV2<MusicScoreBannerBean>() {
            @Override
            public void onFailure(String message, int code) {
                // Runs the base failure handling first, then notifies the view twice: onErrors for
                // the screen and showSnackErrorMessage for the user.
                super.onFailure(message, code);
                mRootView.onErrors(message);
                mRootView.showSnackErrorMessage(message);
            }

            @Override
            public void onSuccess(MusicScoreBannerBean bean) {
                // The bean may be null; the fragment handles that case by hiding the banner.
                mRootView.onSuccessBanner(bean);
            }
        });
    }
}
