/*
 * Presenter for CollectMusicContract: each request goes to the inherited mSystemRepository, and
 * its result reaches the view only through a callback. Two pairs of methods share one repository
 * request but report to different callbacks. getMusicList and getPlayMusicList both use the
 * repository's getMusicList. getMusicSongsLsit and getMusicSongs both use getMusicSongsLsit. The
 * method the caller picks decides which callback receives the list.
 */
package com.evratix.thinksnsplus.modules.home.collect.music;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.MusicAddBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * One instance per CollectMusicPresenterComponent, so everything injected from that component
 * shares it.
 */
@FragmentScoped
public class CollectMusicPresenter extends AppBasePresenter<CollectMusicContract.View>
        implements CollectMusicContract.Presenter {

    @Inject
    public CollectMusicPresenter(CollectMusicContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getMusicList(String sheetId, String musiveType, String parentId) {
        mSystemRepository.getMusicList(sheetId, musiveType, parentId).subscribe(new BaseSubscribeForV2<List<SheetMusicListBean>>() {

            @Override
            public void onSuccess(List<SheetMusicListBean> data) {
                // Only success is overridden here, so a failed load gets BaseSubscribeForV2's
                // default handling and the view is not told.
                mRootView.onSucessMusicList(data);
            }
        });
    }
    @Override
    public void getMusicSongsLsit() {
        mSystemRepository.getMusicSongsLsit().subscribe(new BaseSubscribeForV2<List<SheetMusicListBean>>() {
            @Override
            public void onFailure(String message, int code) {
                // The default handling runs first, then the message goes to both onErrors and
                // showMessage.
                super.onFailure(message, code);
                mRootView.onErrors(message);
                mRootView.showMessage(message);
            }
            @Override
            public void onSuccess(List<SheetMusicListBean> data) {
                mRootView.onSucessMySong(data);
            }
        });
    }

    @Override
    public void getPlayMusicList(String sheetId, String musiveType, String parentId) {
        mSystemRepository.getMusicList(sheetId, musiveType, parentId).subscribe(new BaseSubscribeForV2<List<SheetMusicListBean>>() {

            @Override
            public void onSuccess(List<SheetMusicListBean> data) {
                // Same request as getMusicList; only the callback differs.
                mRootView.onSucessPlayMusicList(data);
            }
        });
    }


    @Override
    public void deletdMusicToSong(String sheetId, String musicId) {
        mSystemRepository.deletdMusicToSong(sheetId, musicId).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                // The payload is ignored; the view only learns that the delete finished.
                mRootView.onSucessDeteleMusic();
            }
        });
    }

    @Override
    public void getMusicSongs() {
        mSystemRepository.getMusicSongsLsit().subscribe(new BaseSubscribeForV2<List<SheetMusicListBean>>() {
            @Override
            public void onSuccess(List<SheetMusicListBean> data) {
                mRootView.OnSucessSongs(data);
            }
        });
    }

    @Override
    public void addSong(String content) {

    }

    @Override
    public void addMusiListToSong(String sheetId, String musicId) {
        mSystemRepository.addMusicListToSong(sheetId, musicId).subscribe(new BaseSubscribeForV2<MusicAddBean>() {
            @Override
            public void onSuccess(MusicAddBean data) {
                // Without a body no toast appears, and the view is never called, even on success.
                if (null != data) {
                    ToastUtil.showToast(data.getMessage());
                }

            }
        });
    }

}
