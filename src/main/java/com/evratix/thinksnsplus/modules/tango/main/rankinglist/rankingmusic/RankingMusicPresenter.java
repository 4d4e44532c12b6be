/*
 * Loads ranking data from the shared system repository and hands the result to the view.
 * getTangoRankMusic fetches the music ranking for each period of a type and calls
 * onSuccessRankMusic. newWork fetches a ranking detail and calls onSuccessRank. On failure, either
 * request calls onError on the view and then shows the server message.
 */
package com.evratix.thinksnsplus.modules.tango.main.rankinglist.rankingmusic;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;

import javax.inject.Inject;

public class RankingMusicPresenter extends AppBasePresenter<RankingMusicContract.View>
        implements RankingMusicContract.Presenter {

    @Inject
    public RankingMusicPresenter(RankingMusicContract.View rootView) {
        super(rootView);
    }

    @Override
    public void newWork(String type) {
        mSystemRepository.getTangoRank(type)
                .subscribe(new BaseSubscribeForV2<TangoDetailBean>() {

                    @Override
                    public void onFailure(String message, int code) {
                        // The base failure handler runs before the view callbacks.
                        super.onFailure(message, code);
                        mRootView.onError();
                        mRootView.showMessage(message);
                    }

                    @Override
                    public void onSuccess(TangoDetailBean data) {
                        mRootView.onSuccessRank(data);
                    }

                });
    }

    @Override
    public void getTangoRankMusic(String type) {
        mSystemRepository.getTangoRankMusic(type)
                .subscribe(new BaseSubscribeForV2<SheetMusicListBean>() {
                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.onError();
                        mRootView.showMessage(message);
                    }

                    @Override
                    public void onSuccess(SheetMusicListBean data) {
                        mRootView.onSuccessRankMusic(data);
                    }

                });
    }
}
