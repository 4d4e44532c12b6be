/*
 * Loads a single sheet music score for the detail view: both request methods send the id to the
 * same repository call and report the result to the view, one through the main success callback
 * and one through the "about" callback. Failures pass through the base subscriber's handling and
 * then to onErrors, and only getSigleSheetMusic also shows a snackbar.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.sheetmusicdetail;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;

import javax.inject.Inject;

public class SheetMusicDetailPresenter extends AppBasePresenter<SheetMusicDetailContract.View>
        implements SheetMusicDetailContract.Presenter {

    @Inject
    public SheetMusicDetailPresenter(SheetMusicDetailContract.View rootView) {
        super(rootView);

    }

    @Override
    public void getAboutSheetMusic(String musicId) {
        // mSystemRepository is inherited; no scheduler is set here, so the callbacks run wherever
        // the repository's stream delivers.
        mSystemRepository.getSigleSheetMuisc(musicId)

                .subscribe(new BaseSubscribeForV2<SheetMusicListBean>() {

                    @Override
                    public void onFailure(String message, int code) {
                        // The base handling runs before the view is told, so any shared failure
                        // behaviour comes first.
                        super.onFailure(message, code);
                        mRootView.onErrors(message);
                    }

                    @Override
                    public void onSuccess(SheetMusicListBean data) {
                        mRootView.onSheetMusicAboutSucess(data);
                    }
                });

    }

    @Override
    public void getSigleSheetMusic(String musicId) {
        mSystemRepository.getSigleSheetMuisc(musicId)
                .subscribe(new BaseSubscribeForV2<SheetMusicListBean>() {
                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.onErrors(message);
                        // Unlike the "about" request, a failed main load also shows the message to
                        // the user in a snackbar.
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    public void onSuccess(SheetMusicListBean data) {
                        mRootView.onSheetMusicSucess(data);
                    }
                });
    }
}
