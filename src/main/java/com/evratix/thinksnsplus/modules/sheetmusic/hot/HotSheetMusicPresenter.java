/*
 * Fetches sheet music lists from SheetMusicRepository and passes each result to the view's
 * setSheetMusic. The three request methods differ only in the repository query: the hot list by
 * instrument, a list by author, or a list by category, each with an offset. A success forwards the
 * list. A failure runs the base error handling and then forwards null, so the view ends its
 * loading state the same way it does for an empty page. Each subscription is stored in its own
 * field and handed to addSubscrebe.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.hot;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.data.source.repository.SheetMusicRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class HotSheetMusicPresenter extends AppBasePresenter<HotSheetMusicContract.View> implements HotSheetMusicContract.Presenter {
    /**
     * Each field holds only the latest subscription of its kind: a new call replaces the
     * reference, while every subscription has been handed to addSubscrebe.
     */
    private Subscription mHotSheetMusicSub;
    private SheetMusicRepository sheetMusicRepository;
    private Subscription mSheetMusicSub;
    private Subscription mSheetMusicMusicianSub;

    @Inject
    public HotSheetMusicPresenter(HotSheetMusicContract.View rootView, SheetMusicRepository sheetMusicRepository) {
        super(rootView);
        this.sheetMusicRepository = sheetMusicRepository;
    }


    @Override
    public void getHotSheetMusic(int offset, int instrument) {
        mHotSheetMusicSub = sheetMusicRepository.getSheetMusicList(offset, instrument).subscribe(new BaseSubscribeForV2<List<SheetMusicListBean>>() {
            @Override
            public void onSuccess(List<SheetMusicListBean> data) {
                mRootView.setSheetMusic(data);
            }

            @Override
            public void onError(Throwable e) {
                // Passing null after the base handler lets setSheetMusic close the refresh or
                // load-more indicator and, on the first page, show the error view.
                super.onError(e);
                mRootView.setSheetMusic(null);
            }
        });
        addSubscrebe(mHotSheetMusicSub);

    }

    @Override
    public void getMuisciansheet(String musician, int offset, int instrument) {
        // The musician argument is forwarded as the author key; the fragment passes its
        // category_id extra here.
        mSheetMusicMusicianSub = sheetMusicRepository.getSheetMusicAuthor(musician, offset, instrument).subscribe(new BaseSubscribeForV2<List<SheetMusicListBean>>() {
            @Override
            public void onSuccess(List<SheetMusicListBean> data) {
                mRootView.setSheetMusic(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mRootView.setSheetMusic(null);
            }
        });
        addSubscrebe(mSheetMusicMusicianSub);

    }

    @Override
    public void getSheetMusic(String category_id, int offset, int instrument) {
        mSheetMusicSub = sheetMusicRepository.getSheetMusicCategory(category_id, offset, instrument).subscribe(new BaseSubscribeForV2<List<SheetMusicListBean>>() {
            @Override
            public void onSuccess(List<SheetMusicListBean> data) {
                mRootView.setSheetMusic(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mRootView.setSheetMusic(null);
            }
        });
        addSubscrebe(mSheetMusicSub);
    }


}
