/*
 * Turns the search screen's requests into repository calls and reports each outcome back to the
 * view. Search pages, music detail, favourite and cancel-favourite all subscribe to
 * mSystemRepository through BaseSubscribeForV2, whose success and failure hooks route to matching
 * view callbacks. Following a user goes through getUserInfoRepository instead. Favourite failures
 * share onErrors with search failures, which is why the view checks its refresh state there before
 * moving its offset.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.search;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;

import java.util.List;

import javax.inject.Inject;

public class TangoMusicSerachPresenter extends AppBasePresenter<TangoMusicSerachContract.View>
        implements TangoMusicSerachContract.Presenter {

    @Inject
    public TangoMusicSerachPresenter(TangoMusicSerachContract.View rootView) {
        super(rootView);
    }


    @Override
    public void newWork(String keyword,String limit,String offset) {
        // limit and offset arrive as strings; the view builds them from its page size and start
        // index.
        mSystemRepository.getTangoMusicSearch(keyword,limit,offset).subscribe(new BaseSubscribeForV2<List<TangoDetailBean>>() {
            @Override
            public void onSuccess(List<TangoDetailBean> data) {
                mRootView.onSucess(data);
            }

            @Override
            public void onFailure(String message, int code) {
                // On failure, and on an exception such as a network error, the view gets onErrors
                // and showMessage.
                super.onFailure(message, code);
                mRootView.onErrors(message);
                mRootView.showMessage(message);
            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                mRootView.onErrors(throwable.getMessage());
                mRootView.showMessage(throwable.getMessage());
            }
        });

    }

    @Override
    public void getTangoMusicDetail(String id) {
        mSystemRepository.getTangoMusicDetail(id).subscribe(new BaseSubscribeForV2<TangoDetailBean>() {
            @Override
            public void onSuccess(TangoDetailBean tangoMusicDetailBean) {
                mRootView.onSucessDetail(tangoMusicDetailBean);
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrorDetail(message);
                mRootView.showMessage(message);
            }

            // An exception only reaches onErrorDetail, without the showMessage call that onFailure
            // adds.
            @Override
            public void onException(Throwable e) {
                super.onException(e);
                mRootView.onErrorDetail(e.getMessage());
            }

            // onError is overridden as well, so a stream error also reaches onErrorDetail.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mRootView.onErrorDetail(e.getMessage());
            }
        });
    }

    @Override
    public void shouCangTangoMusic(String id) {
        // Both favourite and cancel send success to onSuccessShoucang, which reloads the first
        // page in the fragment. Failures show a snackbar message instead of showMessage.
        mSystemRepository.shouCangTangoMusic(id).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                mRootView.onSuccessShoucang(data);
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
                mRootView.showSnackErrorMessage(message);
            }
        });
    }

    @Override
    public void cancelShouCangTangoMusic(String id) {
        mSystemRepository.cancelShouCangTangoMusic(id).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                mRootView.onSuccessShoucang(data);
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
                mRootView.showSnackErrorMessage(message);
            }
        });
    }

    @Override
    public void handUserFollow(UserInfoBean userInfoBean) {
        // A failure shows its message; the subscription is tracked through addSubscrebe.
        addSubscrebe(getUserInfoRepository().handleUserFollow(userInfoBean).subscribe(followedUser -> onFollowSuccess(followedUser),
                throwable -> mRootView.showMessage(throwable.getMessage())));

    }

    /**
     * Ignores the returned user and only tells the view, which reloads its first page.
     */
    private void onFollowSuccess(UserInfoBean userInfoBean) {
        mRootView.followSuccess();
    }
}
