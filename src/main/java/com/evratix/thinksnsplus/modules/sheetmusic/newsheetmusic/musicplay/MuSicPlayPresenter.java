/*
 * Sends each view request to mSystemRepository and passes the result back to mRootView, with one
 * view callback per request. Every method subscribes a BaseSubscribeForV2 to the repository
 * observable, and its onSuccess calls the matching View method. Only getMuisicDetail and addSong
 * override failure callbacks to pass the message to the view. The other requests leave failures to
 * the base subscriber. Both fields are inherited from AppBasePresenter, and the constructor hands
 * the view to that base class.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.musicplay;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.MusicAddBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.util.List;

import javax.inject.Inject;

public class MuSicPlayPresenter extends AppBasePresenter<MuSicPlayContract
        .View> implements MuSicPlayContract.Presenter {

    /**
     * MuSicPlayPresenter_Factory calls this constructor first and runs members injection
     * afterwards, so the fields that MuSicPlayPresenter_MembersInjector fills are still unset
     * while this body runs.
     */
    @Inject
    public MuSicPlayPresenter(MuSicPlayContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getMusicList(String id, String page, String size) {
        // Only success is overridden, so a failed request goes through BaseSubscribeForV2's
        // default handling and the view gets no onErrors call for it.
        mSystemRepository.getMusicList(id, page, size).subscribe(new BaseSubscribeForV2<List<SheetMusicListBean>>() {
            @Override
            public void onSuccess(List<SheetMusicListBean> data) {
                mRootView.onSucessMusicList(data);
            }
        });
    }

    @Override
    public void getMuisicDetail(String id) {
        mSystemRepository.getMuisicDetail(id).subscribe(new BaseSubscribeForV2<SheetMusicListBean>() {
            @Override
            public void onFailure(String message, int code) {
                // super runs first so the base failure handling is kept. The message then goes to
                // the view twice: once to onErrors for its own reaction and once to
                // showSnackErrorMessage for display.
                super.onFailure(message, code);
                mRootView.onErrors(message);
                mRootView.showSnackErrorMessage(message);
            }

            @Override
            public void onSuccess(SheetMusicListBean data) {
                mRootView.onSucess(data);
            }
        });
    }

    @Override
    public void getMusicSongs() {
        mSystemRepository.getMusicSongsLsit()
                .subscribe(new BaseSubscribeForV2<List<SheetMusicListBean>>() {
                    @Override
                    public void onSuccess(List<SheetMusicListBean> data) {
                        // The callback name starts with a capital O, exactly as the View interface
                        // declares it.
                        mRootView.OnSucessSongs(data);
                    }
                });
    }

    @Override
    public void addMusiListToSong(String id, String sheetid) {
        mSystemRepository.addMusicListToSong(id, sheetid)
                .subscribe(new BaseSubscribeForV2<MusicAddBean>() {
                    @Override
                    public void onSuccess(MusicAddBean data) {
                        // A null payload only skips the toast. onSucessAddMusicListToSong is still
                        // called either way.
                        if (data != null)
                            ToastUtil.showToast(data.getMessage());
                        mRootView.onSucessAddMusicListToSong();
                    }
                });
    }


    @Override
    public void addMusicToSong(String songId, String musicId) {
        // The payload is typed Object and ignored, so only arrival on onSuccess matters to the
        // view.
        mSystemRepository.addMusicToSong(songId, musicId)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        mRootView.onSucessAddMusicToSong();
                    }
                });
    }

    @Override
    public void deletdMusicToSong(String songId, String musicId) {
        // This works like addMusicToSong: the body is ignored, and onSucessDeteleMusic fires on
        // any success.
        mSystemRepository.deletdMusicToSong(songId, musicId)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        mRootView.onSucessDeteleMusic();
                    }
                });
    }

    @Override
    public void addSong(String name) {
        // This is the only request that overrides all three failure paths, and each one calls
        // super before passing the text to onErrors and showMessage.
        mSystemRepository.getAddSong(name)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        mRootView.onSucessAddSong();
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
                        // Throwable.getMessage() may return null, and in that case null reaches
                        // both view methods.
                        mRootView.onErrors(throwable.getMessage());
                        mRootView.showMessage(throwable.getMessage());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.onErrors(e.getMessage());
                        mRootView.showMessage(e.getMessage());
                    }
                });
    }

    @Override
    public void netWork(String url, String iocn) {
    }
}
