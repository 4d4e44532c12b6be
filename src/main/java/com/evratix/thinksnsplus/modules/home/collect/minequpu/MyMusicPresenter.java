/*
 * Presenter for MyMusicContract that turns each view request into a call on the inherited
 * mSystemRepository and reports back through the View callbacks, so results arrive asynchronously
 * rather than as return values. The view reaches the constructor from MyMusicPresenterModule
 * through MyMusicPresenter_Factory, and the base class keeps it as mRootView.
 */
package com.evratix.thinksnsplus.modules.home.collect.minequpu;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.MusicAddBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * Each method subscribes once to a repository request and forwards the result to the view. Apart
 * from getMusicList, which reports failures through onErrors, only onSuccess is overridden, so
 * failures get just the default handling of BaseSubscribeForV2 and the view is not told.
 */
public class MyMusicPresenter extends AppBasePresenter<MyMusicContract.View> implements MyMusicContract.Presenter {

    @Inject
    public MyMusicPresenter(MyMusicContract.View rootView) {
        super(rootView);
    }

    @Override
    public void addMusiListToSong(String sheetId, String musicId) {
        mSystemRepository.addMusicListToSong(sheetId, musicId).subscribe(new BaseSubscribeForV2<MusicAddBean>() {
            @Override
            public void onSuccess(MusicAddBean data) {
                // A null body shows no toast; otherwise the server's message is shown, and the
                // view is not called either way.
                if (null != data) {
                    ToastUtil.showToast(data.getMessage());
                }

            }
        });
    }

    @Override
    public void deletdMusicToSong(String sheetId, String musicId) {
        mSystemRepository.deletdMusicToSong(sheetId, musicId).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                // The response payload is ignored; only completion is passed on.
                mRootView.onSucessDeteleMusic();
            }
        });
    }

    @Override
    public void getMusicList(String sheetId, String page, String limit) {
        mSystemRepository.getMusicList(sheetId, page, limit).subscribe(new BaseSubscribeForV2<List<SheetMusicListBean>>() {
            @Override
            public void onSuccess(List<SheetMusicListBean> data) {
                mRootView.onSucessMusicList(data);
            }

            @Override
            public void onFailure(String message, int code) {
                // super runs first so the default failure handling still happens before the view
                // hears of it.
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                // getMessage returns null for exceptions built without a message, so onErrors may
                // receive null.
                mRootView.onErrors(throwable.getMessage());
            }
        });
    }

    @Override
    public void getMusicSongs() {
        mSystemRepository.getMusicSongsLsit().subscribe(new BaseSubscribeForV2<List<SheetMusicListBean>>() {
            @Override
            public void onSuccess(List<SheetMusicListBean> data) {
                // The repository request here is getMusicSongsLsit, and its list is handed to the
                // view as is.
                mRootView.OnSucessSongs(data);
            }
        });
    }

    @Override
    public void addSong(String content) {

    }
}
