/*
 * Fetches data for the musician screen from two repositories and hands each result to the view.
 * Musician and sheet-music requests go to SheetMusicRepository, the knowledge request goes to
 * DrarolioRepository, and every subscription is passed to addSubscrebe. Failures call the view's
 * onError. The two sheet-music requests first send a null list so the view can end its load-more
 * and show its hint.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.musician;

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

public class MusicianPresenter extends AppBasePresenter<MusicianContract.View> implements MusicianContract.Presenter {
    private SheetMusicRepository sheetMusicRepository;
    private DrarolioRepository drarolioRepository;
    private Subscription mSheetMusicSubtype;
    private Subscription mSheetMusicMusicianSub;
    private Subscription mMusicianSub;

    @Inject
    public MusicianPresenter(MusicianContract.View rootView, SheetMusicRepository sheetMusicRepository, DrarolioRepository drarolioRepository) {
        super(rootView);
        this.sheetMusicRepository = sheetMusicRepository;
        this.drarolioRepository = drarolioRepository;
    }
    @Override
    public void getKownSheetData(String knowledge_id, String author_id) {
        // author_id may be null for the unfiltered knowledge data. Both the exception path and the
        // server-failure path report onError, and no partial data reaches the view.
        addSubscrebe(drarolioRepository.getKownSheet(knowledge_id, author_id).subscribe(new BaseSubscribeForV2<KownDetailSheetBean>() {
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
            public void onFailure(String messge, int code) {
                super.onFailure(messge, code);
                mRootView.onError();
            }
        }));
    }

    @Override
    public void getAllSheetMusic(int offset, int instrument) {
        // Both sheet-music requests share the view's setSheetMusicList, which uses the fragment's
        // own offset to decide between replacing and appending.
        addSubscrebe(mSheetMusicSubtype = sheetMusicRepository.getSheetMusicList(offset, instrument)
                .subscribe(new BaseSubscribeForV2<List<SheetMusicListBean>>() {
                    @Override
                    public void onSuccess(List<SheetMusicListBean> data) {
                        mRootView.setSheetMusicList(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Sending null before onError lets the view stop the footer's loading and
                        // decide whether to show the empty hint.
                        mRootView.setSheetMusicList(null);
                        mRootView.onError();
                    }
                }));
    }

    @Override
    public void getMusicianList(int instrument) {
        addSubscrebe(mMusicianSub = sheetMusicRepository.getMusician(instrument).subscribe(new BaseSubscribeForV2<List<MusicianBean>>() {
            @Override
            public void onSuccess(List<MusicianBean> data) {
                // Only this request closes the loading view on success, so in mode 0 the spinner
                // stays until the musicians arrive.
                mRootView.closeLoadingView();
                mRootView.setMusician(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mRootView.onError();
            }
        }));
    }

    @Override
    public void getSheetMusicList(String author_id, int offset, int instrument) {
        // Handled the same way as getAllSheetMusic, but restricted to one author's id.
        addSubscrebe(mSheetMusicMusicianSub = sheetMusicRepository.getSheetMusicAuthor(author_id, offset, instrument)
                .subscribe(new BaseSubscribeForV2<List<SheetMusicListBean>>() {
                    @Override
                    public void onSuccess(List<SheetMusicListBean> data) {
                        mRootView.setSheetMusicList(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.setSheetMusicList(null);
                        mRootView.onError();
                    }
                }));
    }
}
