/*
 * Presenter for the personal ranking screen. Each method asks the inherited mSystemRepository for
 * data, subscribes, and passes a result either to the matching view success callback or, on
 * failure, to onError followed by showMessage with the server message.
 */
package com.evratix.thinksnsplus.modules.tango.main.rankinglist.rankingonly;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;

import javax.inject.Inject;

public class RankingPersonalPresenter extends AppBasePresenter<RankingPersonalContract.View>
        implements RankingPersonalContract.Presenter {

    @Inject
    public RankingPersonalPresenter(RankingPersonalContract.View mRootView) {
        super(mRootView);
    }

    /**
     * Fetches the ranking music for id; on success the whole SheetMusicListBean goes to
     * onSuccessRankMusic unchanged.
     */
    @Override
    public void getTangoRankMusic(String id) {
        mSystemRepository.getTangoRankMusic(id).subscribe(new BaseSubscribeForV2<SheetMusicListBean>() {
            @Override
            public void onSuccess(SheetMusicListBean data) {
                mRootView.onSuccessRankMusic(data);
            }

            @Override
            public void onFailure(String message, int code) {
                // Base failure handling runs first; the view then gets onError before showMessage,
                // the same order newWork uses.
                super.onFailure(message, code);
                mRootView.onError();
                mRootView.showMessage(message);
            }
        });

    }

    /**
     * Requests the ranking for type and forwards the TangoDetailBean to onSuccessRank.
     */
    @Override
    public void newWork(String type) {

        mSystemRepository.getTangoRank(type).subscribe(new BaseSubscribeForV2<TangoDetailBean>() {
            @Override
            public void onSuccess(TangoDetailBean data) {
                mRootView.onSuccessRank(data);
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onError();
                mRootView.showMessage(message);
            }
        });
    }

}
