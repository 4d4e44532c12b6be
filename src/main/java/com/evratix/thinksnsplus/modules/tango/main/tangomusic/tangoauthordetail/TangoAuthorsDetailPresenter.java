/*
 * Loads an author's detail and song list and adds or removes a favorite through the repository,
 * reporting each result back to the view through the contract callbacks. Every request subscribes
 * straight away, and each overridden error handler calls the base subscriber's handler first
 * before telling the view. Detail failures go to onErrorDetail, while list and favorite failures
 * share onErrors.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.tangoauthordetail;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;

import java.util.List;

import javax.inject.Inject;

public class TangoAuthorsDetailPresenter extends AppBasePresenter<TangoAuthorsDetailContract.View>
        implements TangoAuthorsDetailContract.Presenter {


    /**
     * Receives the contract view and hands it to the base presenter.
     */
    @Inject
    public TangoAuthorsDetailPresenter(TangoAuthorsDetailContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getTangoMusicDetail(String destinyId) {
        // Success passes the bean to onSucessDetail. A server failure calls onErrorDetail and also
        // shows the message; an exception or stream error only calls onErrorDetail with the
        // throwable's message, which may be null, so nothing is shown to the user from those
        // paths.
        mSystemRepository.getTangoMusicDetail(destinyId)
                .subscribe(new BaseSubscribeForV2<TangoDetailBean>() {
                    @Override
                    public void onSuccess(TangoDetailBean data) {
                        mRootView.onSucessDetail(data);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.onErrorDetail(message);
                        mRootView.showMessage(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.onErrorDetail(throwable.getMessage());

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.onErrorDetail(e.getMessage());
                    }
                });

    }

    @Override
    public void getMusicAuthorList(String destinyId, String currentPage, String maxId) {
        // Page number and maxId are forwarded as strings unchanged. On failure and on exception
        // the view gets both onErrors and a shown message; onError is not overridden here, so that
        // path is left to the base subscriber.
        mSystemRepository.getTangoMusicAuthorList(destinyId, currentPage,maxId)
                .subscribe(new BaseSubscribeForV2<List<TangoDetailBean>>() {
                    @Override
                    public void onSuccess(List<TangoDetailBean> data) {
                        mRootView.onSucces(data);
                    }

                    @Override
                    public void onFailure(String message, int code) {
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
    public void getMusicAuthorDetail(String destinyId) {


    }

    @Override
    public void favoriteMusicAuthor(String userid) {
        // Only success and server failure reach the view; failure shows a snackbar error rather
        // than a plain message. Exceptions are left to the base subscriber.
        mSystemRepository.shouCangTangoMusic(userid)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        mRootView.onSucessFavorite(data);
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
    public void cancleFavoriteMusicAuthor(String userid) {
        // Mirrors favoriteMusicAuthor but reports success through onSucessCancle, so the view can
        // tell which action finished.
        mSystemRepository.cancelShouCangTangoMusic(userid)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        mRootView.onSucessCancle(data);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.onErrors(message);
                        mRootView.showSnackErrorMessage(message);
                    }
                });



    }
}
