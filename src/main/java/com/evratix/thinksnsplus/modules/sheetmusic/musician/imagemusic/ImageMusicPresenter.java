/*
 * Runs the screen's network loads and hands the results to the view. Each method subscribes to a
 * repository call, passes success data to the view, tells the view about failure through onError,
 * and registers the Subscription through addSubscrebe. The sheet-image load feeds
 * setKownDetailSheet, while the two list loads both feed setSheetMusicList.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.musician.imagemusic;

import android.text.TextUtils;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.knowledge.detail.KownSheetImageBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.data.source.repository.DrarolioRepository;
import com.evratix.thinksnsplus.data.source.repository.SheetMusicRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class ImageMusicPresenter extends AppBasePresenter<ImageMusicContract.View>
        implements ImageMusicContract.Presenter {
    private SheetMusicRepository sheetMusicRepository;
    private Subscription mSheetMusicSubtype;
    private Subscription mMusicianSub;
    private Subscription mSheetMusicMusicianSub;
    private DrarolioRepository drarolioRepository;
    @Inject
    public ImageMusicPresenter(ImageMusicContract.View rootView,
                               SheetMusicRepository sheetMusicRepository,
                               DrarolioRepository drarolioRepository) {
        super(rootView);
        this. sheetMusicRepository = sheetMusicRepository;
        this.drarolioRepository=drarolioRepository;
    }

    @Override
    public void getAllSheetMusic(int page, int type) {
        // Each call overwrites mSheetMusicSubtype, while the earlier subscription stays registered
        // through addSubscrebe.
        mSheetMusicSubtype = sheetMusicRepository.getSheetMusicList(page, type).subscribe(new BaseSubscribeForV2<List<SheetMusicListBean>>() {
            @Override
            public void onSuccess(List<SheetMusicListBean> data) {
              mRootView.setSheetMusicList(data);

            }

            @Override
            public void onError(Throwable e) {
                // On error the view first receives a null list and then onError, so
                // setSheetMusicList must accept null.
                super.onError(e);
              mRootView.setSheetMusicList(null);
                ((ImageMusicContract.View)mRootView).onError();
            }
        });
        addSubscrebe(mSheetMusicSubtype);
    }

    @Override
    public void getKownSheetData(String lid, String cate_id) {
        // lid goes through Long.valueOf, so it must be a decimal long string such as "42"; a null
        // or empty cate_id becomes a null category, and any other value is parsed the same way.
        Subscription subscription = drarolioRepository.getSheetMusicImage(Long.valueOf(lid),TextUtils.isEmpty(cate_id)?null:Long.valueOf(cate_id)).subscribe(new BaseSubscribeForV2<KownSheetImageBean>() {
            @Override
            public void onSuccess(KownSheetImageBean data) {
               mRootView.setKownDetailSheet(data);
            }

            // Both the exception path and the failure path call super first and then the view's
            // onError.
            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                ((ImageMusicContract.View)mRootView).onError();
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                ((ImageMusicContract.View)mRootView).onError();
            }
        });
        addSubscrebe(subscription);
    }

    @Override
    public void getSheetMusicList(String id, int page, int type) {
        // Follows the same pattern as getAllSheetMusic but loads by author id, storing the
        // subscription in mSheetMusicMusicianSub.
        mSheetMusicMusicianSub = sheetMusicRepository.getSheetMusicAuthor( id, page, type).subscribe(new BaseSubscribeForV2<List<SheetMusicListBean>>() {
            @Override
            public void onSuccess(List<SheetMusicListBean> data) {
              mRootView.setSheetMusicList(data);
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mRootView.setSheetMusicList(null);
                ((ImageMusicContract.View)mRootView).onError();
            }
        });
        addSubscrebe(mSheetMusicMusicianSub);
    }

}
