/*
 * Presenter for the music score screen. It asks the repository for sheet music of an instrument
 * and category and reports the outcome to its view.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;

import java.util.List;

import javax.inject.Inject;

public class MusicScorePresenter extends AppBasePresenter<MusicScoreContract.View> implements MusicScoreContract.Presenter {

    @Inject
    public MusicScorePresenter(MusicScoreContract.View rootView) {
        super(rootView);
    }

    @Override
    public void newWork() {

    }

    @Override
    public void getCategories(String instrument_id, String category_id) {

        // mSystemRepository comes from the superclass. On failure the base handler runs first,
        // then the view is told of the error and shown the returned message. On success the list
        // is passed on unchanged.
        mSystemRepository.getCategories(instrument_id, category_id)
                .subscribe(new BaseSubscribeForV2<List<SheetMusicListBean>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.onError();
                        mRootView.showMessage(message);
                    }

                    @Override
                    public void onSuccess(List<SheetMusicListBean> data) {
                         mRootView.onSuccessList(data);
                    }
                });
    }


}
