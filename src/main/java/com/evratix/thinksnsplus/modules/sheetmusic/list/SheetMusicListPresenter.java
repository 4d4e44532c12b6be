/*
 * Drives a sheet-music list screen. Each request method subscribes to an observable from
 * SheetMusicRepository or the user-info repository and passes the result to the view. It then
 * registers the subscription with addSubscrebe so the base presenter tracks it. Failures of the
 * hot, recommended and type requests all end in showError on the view. The user-info refresh skips
 * a new request while the previous subscription is still live.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.list;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.type.SheetMusicTypeBean;
import com.evratix.thinksnsplus.data.source.repository.SheetMusicRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class SheetMusicListPresenter extends AppBasePresenter<SheetMusicListContract.View>
        implements SheetMusicListContract.Presenter {

    /**
     * Each of the four fields holds only the most recent subscription for its request. Only
     * mUserinfoSub is read back, by the running-request check in updateUserInfo.
     */
    private Subscription mRecommendMusicSubtype;
    private Subscription mSheetMusicSub;
    private Subscription mSheetMusicSubtype;
    private Subscription mUserinfoSub;
    private SheetMusicRepository sheetMusicRepository;

    @Inject
    public SheetMusicListPresenter(SheetMusicListContract.View rootView, SheetMusicRepository sheetMusicRepository) {
        super(rootView);
        this.sheetMusicRepository = sheetMusicRepository;
    }


    @Override
    public void getHotSheetMusicList(int page, int limit) {
        mSheetMusicSub = sheetMusicRepository.getHotSheetMusicList(page, limit)
                .subscribe(new BaseSubscribeForV2<List<SheetMusicListBean>>() {
                    @Override
                    public void onSuccess(List<SheetMusicListBean> data) {
                        mRootView.setHotsheetMusicList(data);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // super.onError runs the base subscriber's own error handling before the
                        // view is told to show the error.
                        super.onError(throwable);
                        mRootView.showError();
                    }
                });
        addSubscrebe(mSheetMusicSub);

    }

    @Override
    public void getRecommend(int page, int limit) {
        mRecommendMusicSubtype = sheetMusicRepository.getSheetMusicList(page, limit)
                .subscribe(new BaseSubscribeForV2<List<SheetMusicListBean>>() {
                    @Override
                    public void onSuccess(List<SheetMusicListBean> data) {
                        mRootView.setRecommendMusic(data);
                        // The loading view is closed only on success here; the error path shows
                        // the error instead.
                        mRootView.closeLoadingView();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // On failure the view receives null in place of a list, so
                        // setRecommendMusic has to accept null.
                        mRootView.setRecommendMusic(null);
                        mRootView.showError();
                    }
                });
        addSubscrebe(mRecommendMusicSubtype);

    }

    @Override
    public void getSheetMusicType(int type) {
        mSheetMusicSubtype = sheetMusicRepository.getSheetMusicType(type)
                .subscribe(new BaseSubscribeForV2<List<SheetMusicTypeBean>>() {
                    @Override
                    public void onSuccess(List<SheetMusicTypeBean> data) {
                        mRootView.setSheetMusicType(data);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mRootView.showError();
                    }
                });
        addSubscrebe(mSheetMusicSubtype);
    }

    @Override
    public void updateUserInfo() {
        // Returns early when getUserInfoBeanGreenDaoImpl() gives null, so no request is made and
        // the view is not called.
        if (getUserInfoBeanGreenDaoImpl() == null) {
            return;
        }
        // a request is already running
        if (mUserinfoSub != null && !mUserinfoSub.isUnsubscribed()) {
            return;
        }
        mUserinfoSub = getUserInfoRepository().getCurrentLoginUserInfo()
                .subscribe(new BaseSubscribeForV2<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean data) {
                        mRootView.setUserInfo(data);
                    }
                });
        addSubscrebe(mUserinfoSub);
    }
}
