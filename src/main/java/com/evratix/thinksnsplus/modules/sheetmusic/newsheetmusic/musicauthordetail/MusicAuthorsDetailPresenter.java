/*
 * Turns the fragment's requests into repository calls and sends each result back to the view.
 * Every method subscribes a BaseSubscribeForV2 to a repository observable. On success it calls the
 * matching view callback. On failure it runs the base onFailure and then passes the same message
 * to both onErrors and showMessage.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.musicauthordetail;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;

import java.util.List;

import javax.inject.Inject;

public class MusicAuthorsDetailPresenter extends AppBasePresenter<MusicAuthorsDetailContract.View>
        implements MusicAuthorsDetailContract.Presenter {

    /**
     * The injected view is passed to the base presenter, which exposes it as mRootView.
     */
    @Inject
    public MusicAuthorsDetailPresenter(MusicAuthorsDetailContract.View rootView) {
        super(rootView);
    }

    @Override
    public void netWork(String cate_id, String aId) {

    }

    /**
     * On success the view's onSucessCancle reloads the detail, and that reload resets the
     * fragment's favorited flag.
     */
    @Override
    public void cancleFavoriteMusicAuthor(String musicAuthorId) {
        mSystemRepository.cancleFavoriteMusicAuthor(musicAuthorId).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                mRootView.onSucessCancle();
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
                mRootView.showMessage(message);
            }

        });

    }

    /**
     * On success the view's onSucessFavorite shows a toast and reloads the detail in the same way.
     */
    @Override
    public void favoriteMusicAuthor(String musicAuthorId) {
        mSystemRepository.favoriteMusicAuthor(musicAuthorId).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                mRootView.onSucessFavorite();
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
                mRootView.showMessage(message);
            }

        });
    }

    /**
     * The result bean goes straight to the view's onSucess, which ignores a null bean.
     */
    @Override
    public void getMusicAuthorDetail(String musicAuthorId, String instrument_id) {
        mSystemRepository.getMusicAuthorDetail(musicAuthorId, instrument_id).subscribe(new BaseSubscribeForV2<SheetMusicListBean>() {
            @Override
            public void onSuccess(SheetMusicListBean data) {
                mRootView.onSucess(data);

            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
                mRootView.showMessage(message);
            }

        });
    }

    /**
     * limit and offset arrive already converted to strings. Each page, empty or not, goes to
     * onSucces, which decides between replacing and appending from the fragment's own offset.
     */
    @Override
    public void getMusicAuthorList(String musicAuthorId, String instrument_id, String limit, String offset) {
        mSystemRepository.getMusicAuthorList(musicAuthorId, instrument_id, limit, offset).subscribe(new BaseSubscribeForV2<List<SheetMusicListBean>>() {
            @Override
            public void onSuccess(List<SheetMusicListBean> data) {
                mRootView.onSucces(data);

            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
                mRootView.showMessage(message);
            }

        });
    }
}
