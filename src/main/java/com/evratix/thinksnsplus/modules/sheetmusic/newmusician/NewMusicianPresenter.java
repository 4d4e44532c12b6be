/*
 * Fetches the data for the musician screen and hands each result to the view. Each public method
 * starts one repository request, subscribes with BaseSubscribeForV2 callbacks that call back into
 * the view, and registers the subscription through addSubscrebe. Musician and sheet-music list
 * requests go to SheetMusicRepository, and the knowledge-sheet request goes to DrarolioRepository.
 * When a list request fails, the presenter passes null to setSheetMusicList before calling
 * onError, so the view's empty-state handling runs as well.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newmusician;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.knowledge.detail.detail_sheet.KownDetailSheetBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.musician.MusicianBean;
import com.evratix.thinksnsplus.data.source.repository.DrarolioRepository;
import com.evratix.thinksnsplus.data.source.repository.SheetMusicRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class NewMusicianPresenter extends AppBasePresenter<NewMusicianContract.View>
        implements NewMusicianContract.Presenter {
    private Subscription mSheetMusicSubtype;
    private Subscription mMusicianSub;
    private Subscription mSheetMusicMusicianSub;
    private SheetMusicRepository sheetMusicRepository;
    private DrarolioRepository drarolioRepository;


    @Inject
    public NewMusicianPresenter(NewMusicianContract.View rootView, SheetMusicRepository sheetMusicRepository,DrarolioRepository drarolioRepository) {
        super(rootView);
        this.sheetMusicRepository = sheetMusicRepository;
        this.drarolioRepository=drarolioRepository;
    }

    @Override
    public void getMusicianList(int type) {
        Subscription subscription = sheetMusicRepository.getMusician(type).subscribe(new BaseSubscribeForV2<List<MusicianBean>>() {
            @Override
            public void onSuccess(List<MusicianBean> data) {
                mRootView.closeLoadingView();
                mRootView.setMusician(data);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                mRootView.onError();
            }
        });
        addSubscrebe(mMusicianSub=  subscription);
    }

    @Override
    public void getKownSheetData(String knowledge_id, String author_id) {
        Subscription subscription = drarolioRepository.getKownSheet(knowledge_id, author_id).subscribe(new BaseSubscribeForV2<KownDetailSheetBean>() {
            @Override
            public void onSuccess(KownDetailSheetBean data) {
                mRootView.setKownDetailSheet(data);
            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                mRootView.onError();
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onError();

            }
        });
        addSubscrebe(subscription);
    }


    @Override
    public void getAllSheetMusic(int offset,int type) {
        Subscription subscription= sheetMusicRepository.getSheetMusicList( offset,type).subscribe(new BaseSubscribeForV2<List<SheetMusicListBean>>() {
            @Override
            public void onSuccess(List<SheetMusicListBean> data) {
                mRootView.setSheetMusicList(data);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                mRootView.setSheetMusicList(null);
                mRootView.onError();
            }
        });
        addSubscrebe(mSheetMusicSubtype=  subscription);
    }

    @Override
    public void getSheetMusicList(String id, int offset,int type) {
        Subscription subscription = sheetMusicRepository.getSheetMusicAuthor(id, offset,type).subscribe(new BaseSubscribeForV2<List<SheetMusicListBean>>() {
            @Override
            public void onSuccess(List<SheetMusicListBean> data) {
                mRootView.setSheetMusicList(data);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                mRootView.setSheetMusicList(null);
                mRootView.onError();
            }
        });
        addSubscrebe(mSheetMusicMusicianSub=  subscription);
    }


}
