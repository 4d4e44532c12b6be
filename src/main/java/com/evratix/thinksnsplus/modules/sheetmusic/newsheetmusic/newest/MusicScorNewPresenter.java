/*
 * Loads data for the newest sheet-music screen from the system repository and forwards the results
 * to the view. Each method subscribes once with a BaseSubscribeForV2, and onSuccess passes the
 * payload to its own view callback. Where error overrides exist, they call the base handler first
 * and then send the message text to the single onError callback.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.newest;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.newsheetmusic.BeginBean;

import java.util.List;

import javax.inject.Inject;

public class MusicScorNewPresenter extends AppBasePresenter<MusicScoreNewContract.View>
        implements MusicScoreNewContract.Presenter {

    @Inject
    public MusicScorNewPresenter(MusicScoreNewContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getBeginData(String page, String ids) {
        mSystemRepository.getBegins(page, ids).subscribe(new BaseSubscribeForV2<BeginBean>() {
            @Override
            public void onSuccess(BeginBean data) {
                mRootView.onSuccessBeginList(data);
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onError(message);
            }


            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                // throwable.getMessage() can be null, so onError may receive null here.
                mRootView.onError(throwable.getMessage());
            }
        });
    }

    @Override
    public void getBeginSingleMusic(String keyword, boolean loadmore, String musicId) {
        // This is the only request here that also overrides onError, so every error route of this
        // subscriber reaches mRootView.onError. The loadmore flag is passed to the repository
        // unchanged.
        mSystemRepository.getBeginSingleMusic(keyword, loadmore, musicId).subscribe(new BaseSubscribeForV2<List<SheetMusicListBean>>() {
            @Override
            public void onSuccess(List<SheetMusicListBean> data) {
                mRootView.onSuccessBeginSingle(data);
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onError(message);
            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                mRootView.onError(throwable.getMessage());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mRootView.onError(e.getMessage());
            }
        });
    }

    @Override
    public void getMusicDetail(String id) {
        // Only success is handled, so a failure or exception stays with the base subscriber and
        // produces neither onError nor onSuccessDetail.
        mSystemRepository.getSigleSheetMuisc(id).subscribe(new BaseSubscribeForV2<SheetMusicListBean>() {
            @Override
            public void onSuccess(SheetMusicListBean data) {
                mRootView.onSuccessDetail(data);
            }
        });
    }

}
