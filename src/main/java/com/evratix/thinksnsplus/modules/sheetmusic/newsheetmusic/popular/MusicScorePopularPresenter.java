/*
 * Forwards each view request to the system repository and hands the result to the matching view
 * callback. mSystemRepository and mRootView come from AppBasePresenter. Only the banner request
 * overrides failure handling, calling onError and showing the message; the other three fall back
 * to BaseSubscribeForV2's default onFailure.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.popular;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.newsheetmusic.MusicScoreBannerBean;

import java.util.List;

import javax.inject.Inject;

public class MusicScorePopularPresenter extends AppBasePresenter<MusicScorePopularContract.View> implements MusicScorePopularContract.Presenter{


    @Inject
    public MusicScorePopularPresenter(MusicScorePopularContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getHotBanners(String category_id,String instrument_id) {
        // The repository receives category first and instrument second, the same order this method
        // takes them in.
        mSystemRepository.getCategoryBanner(category_id,instrument_id).subscribe(new BaseSubscribeForV2<MusicScoreBannerBean>() {
            @Override
            public void onSuccess(MusicScoreBannerBean data) {
                mRootView.onSuccessBanner(data);
            }

            @Override
            public void onFailure(String message, int code) {
                // super.onFailure runs first, then the view is told of the error and shown the
                // message.
                super.onFailure(message, code);
                mRootView.onError();
                mRootView.showMessage(message);
            }
        });
    }

    @Override
    public void newWork() {

    }

    @Override
    public void getHotCollections(String instrument_id,String category_id,String type,String name) {
        // The leading null is passed as the repository's first argument, and the remaining
        // arguments pass straight through; the fragment passes null type and name.
        mSystemRepository.getHotCollections(null,instrument_id,category_id,type,name)
                .subscribe(new BaseSubscribeForV2<List<SheetMusicListBean>>() {
            @Override
            public void onSuccess(List<SheetMusicListBean> data) {
                mRootView.onSuccessHotCollections(data);
            }
        });
    }

    @Override
    public void getHotSingleMusic(String instrument_id, String category_id, String type, String name, String with) {
        // Same pattern as the collections request, with with added and a trailing null.
        mSystemRepository.getHotSingleMusic(null,instrument_id,category_id,type,name,with,null)
                .subscribe(new BaseSubscribeForV2<List<SheetMusicListBean>>() {
                    @Override
                    public void onSuccess(List<SheetMusicListBean> data) {
                        mRootView.onSuccessHotSingle(data);
                    }
                });
    }

    @Override
    public void getMusicDetail(String id) {
        // The result goes to onSuccessDetail, which chooses the activity from the score's type.
        mSystemRepository.getSigleSheetMuisc(id).subscribe(new BaseSubscribeForV2<SheetMusicListBean>() {
            @Override
            public void onSuccess(SheetMusicListBean data) {
                mRootView.onSuccessDetail(data);
            }
        });
    }
}
