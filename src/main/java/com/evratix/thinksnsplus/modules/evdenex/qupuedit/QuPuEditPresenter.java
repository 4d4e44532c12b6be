/*
 * Turns the edit screen's requests about songs, playlists, collections and authors into repository
 * calls, and passes each result back to the view. Every method subscribes once to an
 * mSystemRepository observable with a BaseSubscribeForV2, and on success it calls one view
 * callback. Some methods also override onFailure: they run the base handling first, then send the
 * message to the view through both onErrors and showMessage. The rest leave failures to the base
 * subscriber alone. mSystemRepository and mRootView are inherited, not declared here.
 */
package com.evratix.thinksnsplus.modules.evdenex.qupuedit;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.MusicAddBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.util.List;

import javax.inject.Inject;

public class QuPuEditPresenter extends AppBasePresenter<QuPuEditContract.View> implements QuPuEditContract.Presenter {
    /**
     * The view comes from the injected provider. The factory runs the members injector only after
     * this constructor returns, so injected base fields are not yet set inside it.
     */
    @Inject
    public QuPuEditPresenter(QuPuEditContract.View rootView) {
        super(rootView);
    }

    @Override
    public void addMusiListToSong(String songId, String listId) {
        // There is no onFailure override, so a failed request never reaches
        // onSucessAddMusicListToSong, and the view hears nothing beyond what the base subscriber
        // does.
        mSystemRepository.addMusicListToSong(songId, listId).subscribe(new BaseSubscribeForV2<MusicAddBean>() {
            @Override
            public void onSuccess(MusicAddBean data) {
                // The toast appears only for non-null data, but the view callback below runs in
                // both cases.
                if (data != null)
                    ToastUtil.showToast(data.getMessage());
                ((QuPuEditContract.View) mRootView).onSucessAddMusicListToSong();
            }
        });
    }

    @Override
    public void addSong(String name) {
        mSystemRepository.getAddSong(name).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onFailure(String msg, int code) {
                // Calling super first keeps the base failure handling. The view then gets the same
                // text twice, through onErrors and through showMessage.
                super.onFailure(msg, code);
                mRootView.onErrors(msg);

                mRootView.showMessage(msg);
            }

            @Override
            public void onSuccess(Object data) {
                mRootView.onSucessAddSong();
            }
        });
    }

    @Override
    public void chnageSongList(String playlsitId, String name) {
        mSystemRepository.changeSongName(playlsitId, name).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);

                mRootView.showMessage(message);
            }

            @Override
            public void onSuccess(Object data) {
                // The raw response object is passed through unchanged. No type or null check is
                // made here.
                mRootView.onSucessChange(data);
            }
        });
    }

    @Override
    public void deletdMusicToSong(String songId, String listId) {
        // Unlike the other delete methods, this one has no onFailure override, so errors stop at
        // the base subscriber.
        mSystemRepository.deletdMusicToSong(songId, listId).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                mRootView.onSucessDeteleMusic();
            }
        });
    }

    @Override
    public void deleteAuthorList(String id) {
        // deleteAuthorList, deleteSongList and deleteUserCollections all report success through
        // onSucessDelete. The callback alone does not tell the view which delete finished.
        mSystemRepository.deleteAuthorList(id).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);

                mRootView.showMessage(message);
            }

            @Override
            public void onSuccess(Object data) {
                mRootView.onSucessDelete(data);
            }
        });
    }

    @Override
    public void deleteSongList(String songId) {
        mSystemRepository.deleteSongList(songId).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);

                mRootView.showMessage(message);
            }

            @Override
            public void onSuccess(Object data) {
                mRootView.onSucessDelete(data);
            }
        });
    }

    @Override
    public void deleteUserCollections(String volume_id) {
        mSystemRepository.deleteUserCollections(volume_id).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);

                mRootView.showMessage(message);
            }

            @Override
            public void onSuccess(Object data) {
                mRootView.onSucessDelete(data);
            }
        });
    }

    @Override
    public void getMusicList(String page, String limit, String id) {
        // getPlayMusicList makes the same repository call with the same arguments and differs only
        // in the callback. Here the list goes to onSucessMusicList.
        mSystemRepository.getMusicList(page, limit, id).subscribe(new BaseSubscribeForV2<List<SheetMusicListBean>>() {
            @Override
            public void onSuccess(List<SheetMusicListBean> data) {
                mRootView.onSucessMusicList(data);
            }
        });
    }

    @Override
    public void getMusicSongs() {
        // This is the same repository call as getMusicSongsLsit, but it has no failure override
        // and delivers to OnSucessSongs, not onSucessMySong.
        mSystemRepository.getMusicSongsLsit().subscribe(new BaseSubscribeForV2<List<SheetMusicListBean>>() {
            @Override
            public void onSuccess(List<SheetMusicListBean> data) {
                mRootView.OnSucessSongs(data);
            }
        });
    }

    @Override
    public void getMusicSongsLsit() {
        mSystemRepository.getMusicSongsLsit().subscribe(new BaseSubscribeForV2<List<SheetMusicListBean>>() {
            @Override
            public void onFailure(String message, int code) {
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
    public void getPlayMusicList(String page, String limit, String id) {
        // The paging strings and id are forwarded as given, with no parsing or checks. The result
        // goes to onSucessPlayMusicList.
        mSystemRepository.getMusicList(page, limit, id).subscribe(new BaseSubscribeForV2<List<SheetMusicListBean>>() {
            @Override
            public void onSuccess(List<SheetMusicListBean> data) {
                mRootView.onSucessPlayMusicList(data);
            }
        });
    }

    @Override
    public void getUserCollections() {
        mSystemRepository.getUserCollections().subscribe(new BaseSubscribeForV2<List<SheetMusicListBean>>() {
            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);

                mRootView.showMessage(message);
            }

            @Override
            public void onSuccess(List<SheetMusicListBean> data) {
                mRootView.onSucessSong(data);
            }
        });
    }

    @Override
    public void getUserMusicAuthor(String page, String limit) {
        // page and limit are passed on as strings. Any empty or non-numeric values go to the
        // repository unchanged.
        mSystemRepository.getUserMusicAuthor(page, limit).subscribe(new BaseSubscribeForV2<List<SheetMusicListBean>>() {
            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);

                mRootView.showMessage(message);
            }

            @Override
            public void onSuccess(List<SheetMusicListBean> data) {
                mRootView.onSucessAuthor(data);
            }
        });
    }
}
