/*
 * Sends the musician screen's requests through the inherited mSystemRepository and hands each
 * result to mRootView. Each method subscribes a BaseSubscribeForV2 whose onSuccess passes the data
 * straight to one view callback. The banner and the two list requests override onFailure: they run
 * the base handling first, then call onError and showMessage with the same text, so the view gets
 * both. getMusicDetail overrides only onSuccess, so its failures get just the base-class handling.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.musician;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.newsheetmusic.MusicScoreBannerBean;

import java.util.List;

import javax.inject.Inject;

public class MSMusicianPresenter extends AppBasePresenter<MSMusicianContract.View> implements MSMusicianContract.Presenter {


    @Inject
    public MSMusicianPresenter(MSMusicianContract.View rootView) {
        super(rootView);
    }



    @Override
    public void getHotBanners(String type,String page){
        mSystemRepository.getBanners(type,page).subscribe(new BaseSubscribeForV2<MusicScoreBannerBean>() {
            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);

                mRootView.onError(message);
                mRootView.showMessage(message);
            }
            @Override
            public void onSuccess(MusicScoreBannerBean  data) {
                mRootView.onSuccessBanner(data);
            }
        });
    }

@Override
public void getMusicAuthorList(String category, String keyword,String page,String limit){
    mSystemRepository.getMusicAuthorList(category, keyword, page, limit).subscribe(new BaseSubscribeForV2<List<SheetMusicListBean>>() {
        @Override
        public void onFailure(String message, int code) {
            super.onFailure(message, code);

            mRootView.onError(message);
            mRootView.showMessage(message);
        }
        @Override
        public void onSuccess(List<SheetMusicListBean>  data) {
            mRootView.onSuccesMusicAuthor(data);
        }
    });
}

@Override
public void getAuthorCategories(String category, String keyword,String page,String limit){
    // Results go to onSuccessMusicAuthor, a different view method from the onSuccesMusicAuthor
    // that getMusicAuthorList calls, although both take the same list type.
    mSystemRepository.getAuthorCategories(category, keyword, page, limit).subscribe(new BaseSubscribeForV2<List<SheetMusicListBean>>() {
        @Override
        public void onFailure(String message, int code) {
            super.onFailure(message, code);

            mRootView.onError(message);
            mRootView.showMessage(message);
        }
        @Override
        public void onSuccess(List<SheetMusicListBean>  data) {
            mRootView.onSuccessMusicAuthor(data);
        }
    });
}
@Override
public void getMusicDetail(String id) {
    // The id is passed to the repository unchanged, with no null or empty check here.
    mSystemRepository.getSigleSheetMuisc(id).subscribe(new BaseSubscribeForV2<SheetMusicListBean>() {
        @Override
        public void onSuccess(SheetMusicListBean data) {
            mRootView.onSuccessDetail(data);
        }
    });
}

        @Override
        public void newWork () {

        }
    }
