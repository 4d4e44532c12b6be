/*
 * Backs the sheet-music search screen: each method starts one request, on sheetMusicRepository, on
 * mSystemRepository or on the user-info repository, and forwards the result to a matching callback
 * on mRootView. Most failure paths call mRootView.onError, or pass null to the same setter used
 * for success so the view can tell a failed search apart. Requests stored in a field are also
 * handed to addSubscrebe. updateUserInfo uses mUserinfoSub to allow only one user-info request at
 * a time.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.serach;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.musician.MusicianBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.serach.HotWordBean;
import com.evratix.thinksnsplus.data.source.repository.SheetMusicRepository;
import com.evratix.thinksnsplus.modules.sheetmusic.serach.bean.MusicSearchBean;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

/**
 * @Describe 乐谱搜索
 */
public class SheetMusicSerachPresenter extends AppBasePresenter<SheetMusicSerachContract.View> implements SheetMusicSerachContract.Presenter {

    /**
     * Shared by getSheetList and getNmaeSerachSheet, so it holds whichever of the two searches was
     * started last.
     */
    private Subscription serachNameSheetSub;
    private Subscription serachNameMusicianSub;
    /**
     * Checked in updateUserInfo so a new request is skipped while this one is still subscribed.
     */
    private Subscription mUserinfoSub;
    private Subscription mHotWordSuyb;
    private SheetMusicRepository sheetMusicRepository;


    @Inject
    public SheetMusicSerachPresenter(SheetMusicSerachContract.View rootView,
                                     SheetMusicRepository sheetMusicRepository
    ) {
        super(rootView);
        this.sheetMusicRepository = sheetMusicRepository;
    }


    /**
     * 初见
     *
     * @param type
     * @param checked
     * @param hz
     */
    @Override
    public void getBeginSingleMusic(String type, boolean checked, String hz) {
        // Results go to onSuccessBeginSingle. Each failure kind (error, exception, failure code)
        // first runs the base handling and then calls onError on the view.
        mSystemRepository.getBeginSingleMusic(type, checked, hz).subscribe(new BaseSubscribeForV2<List<SheetMusicListBean>>() {
            @Override
            public void onSuccess(List<SheetMusicListBean> data) {
                mRootView.onSuccessBeginSingle(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mRootView.onError();
            }

            @Override
            public void onException(Throwable e) {
                super.onException(e);
                mRootView.onError();
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onError();
            }
        });
    }

    @Override
    public void getHotWord(boolean isHot) {
        // Chooses the key passed to getHotoWrd: true gives "hot-words" and false gives
        // "author-hot-words".
        String filed = isHot ? "hot-words" : "author-hot-words";
        mHotWordSuyb = sheetMusicRepository.getHotoWrd(filed).subscribe(new BaseSubscribeForV2<List<HotWordBean>>() {
            @Override
            public void onSuccess(List<HotWordBean> data) {
                // The words are handed to the view before the loading view is closed. On error
                // only onError is called.
                mRootView.setHotWord(data);
                mRootView.closeLoadingView();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mRootView.onError();

            }
        });
        // Handed to the base class's addSubscrebe, like the other subscriptions stored in fields.
        addSubscrebe(mHotWordSuyb);
    }


    /**
     * 获取 hot_word_recommend
     *
     * @param hotWord
     */
    @Override
    public void getHot_word_recommend(String hotWord) {
        mSystemRepository.getHot_word_recommend(hotWord).subscribe(new BaseSubscribeForV2<List<MusicSearchBean>>() {
            @Override
            public void onSuccess(List<MusicSearchBean> data) {
                // Only success is forwarded to the view; failures get the base handling alone.
                mRootView.onSuccessHotWord(data);
            }
        });
    }

    /**
     * 根据关键词获取曲谱
     *
     * @param keyWord
     * @param maxId
     * @param order_by
     */
    @Override
    public void getSheetList(String keyWord, int maxId, String order_by) {

        // Same repository query as getNmaeSerachSheet. Only the view callback differs:
        // setSheetAllList here.
        serachNameSheetSub = sheetMusicRepository.getNameSerachSheet(keyWord, maxId, order_by)
                .subscribe(new BaseSubscribeForV2<List<SheetMusicListBean>>() {
                    @Override
                    public void onSuccess(List<SheetMusicListBean> data) {
                        mRootView.setSheetAllList(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Passing null rather than an empty list tells the view the request
                        // failed.
                        mRootView.setSheetAllList(null);
                    }
                });
        addSubscrebe(serachNameSheetSub);
    }


    /**
     * 关键词搜索曲谱
     *
     * @param keyWord
     * @param maxId
     * @param order_by
     */
    @Override
    public void getNmaeSerachSheet(String keyWord, int maxId, String order_by) {

        // Results go to setSheetMusicList, and on error it receives null.
        serachNameSheetSub = sheetMusicRepository.getNameSerachSheet(keyWord, maxId, order_by)
                .subscribe(new BaseSubscribeForV2<List<SheetMusicListBean>>() {
                    @Override
                    public void onSuccess(List<SheetMusicListBean> data) {
                        mRootView.setSheetMusicList(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.setSheetMusicList(null);
                    }
                });
        addSubscrebe(serachNameSheetSub);
    }

    /**
     * 根据关键词获取音乐家
     *
     * @param keyWord
     * @param hz
     * @param pageSize
     */
    @Override
    public void getNameSerachMusician(String keyWord, int hz, int pageSize) {
        // hz and pageSize go to the repository unchanged. The onException override only defers to
        // the base class, so exceptions do not reach setMusician, while errors pass it null.
        serachNameMusicianSub = sheetMusicRepository.getNameSerachMusician(keyWord, hz, pageSize).subscribe(new BaseSubscribeForV2<List<MusicianBean>>() {
            @Override
            public void onException(Throwable e) {
                super.onException(e);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mRootView.setMusician(null);
            }

            @Override
            public void onSuccess(List<MusicianBean> data) {
                mRootView.setMusician(data);
            }
        });
        addSubscrebe(serachNameMusicianSub);

    }

    /**
     * 更新用户信息
     */
    @Override
    public void updateUserInfo() {
        // Without a local user store there is nothing to refresh, so the call does nothing.
        if (getUserInfoBeanGreenDaoImpl() == null) {
            return;
        }
        // While an earlier request is still subscribed the call returns, so repeated calls cannot
        // stack requests.
        if (mUserinfoSub != null && !mUserinfoSub.isUnsubscribed()) {
            return;
        }
        mUserinfoSub = getUserInfoRepository().getCurrentLoginUserInfo().subscribe(new BaseSubscribeForV2<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data) {
                mRootView.setUserInfo(data);
            }
        });
        addSubscrebe(mUserinfoSub);

    }
}
