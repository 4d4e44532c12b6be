/*
 * Forwards each song and music request from the MIDI play screen to the system repository and
 * reports the outcome back to the view. Each public method subscribes once to a repository call
 * with an anonymous BaseSubscribeForV2, and its onSuccess hands the payload to a matching view
 * callback. Error overrides, where present, call super first so the base subscriber's own handling
 * still runs, then pass the message text to the view. mSystemRepository and mRootView are
 * inherited fields, not declared here.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.musicplay.midiplay;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.MusicAddBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.util.List;

import javax.inject.Inject;

public class MIDIMuSicPlayPresenter extends AppBasePresenter<MIDIMuSicPlayContract.View>
        implements MIDIMuSicPlayContract.Presenter {

    @Inject
    public MIDIMuSicPlayPresenter(MIDIMuSicPlayContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getMusicSongs() {
        // Failures and exceptions both go to onSongErrors, which is separate from the onErrors
        // callback that addSong and getMuisicDetail use.
        mSystemRepository.getMusicSongsLsit().subscribe(new BaseSubscribeForV2<List<SheetMusicListBean>>() {
            @Override
            public void onSuccess(List<SheetMusicListBean> data) {
                mRootView.OnSucessSongs(data);
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onSongErrors(message);
            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                // Passes throwable.getMessage(), which is null for a Throwable built without a
                // message.
                mRootView.onSongErrors(throwable.getMessage());
            }
        });
    }

    @Override
    public void getMusicList(String page, String size, String keyword) {
        // Only onSuccess is overridden, so a failure or exception is handled by BaseSubscribeForV2
        // alone and the view gets no list callback.
        mSystemRepository.getMusicList(page, size, keyword).subscribe(new BaseSubscribeForV2<List<SheetMusicListBean>>() {
            @Override
            public void onSuccess(List<SheetMusicListBean> data) {
                mRootView.onSucessMusicList(data);
            }
        });
    }

    @Override
    public void addSong(String songName) {
        // The failure, exception and error routes each call both onErrors and showMessage with the
        // same text, so the view receives that text through two callbacks.
        mSystemRepository.getAddSong(songName).subscribe(new BaseSubscribeForV2<Object>() {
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
    public void addMusicToSong(String sourId, String uid) {
        mSystemRepository.addMusicToSong(sourId, uid).subscribe(new BaseSubscribeForV2<MusicAddBean>() {
            @Override
            public void onSuccess(MusicAddBean data) {
                // The toast shows the returned message only when a body came back, but
                // onSucessAddMusicToSong is called either way, including for a null payload.
                if (data != null)
                    ToastUtil.showToast(data.getMessage());
                mRootView.onSucessAddMusicToSong();
            }

            @Override
            public void onFailure(String message, int code) {
                // Only delegates to the base class, so a failed add produces no view callback.
                super.onFailure(message, code);
            }
        });
    }

    @Override
    public void deletdMusicToSong(String songID, String musicID) {
        mSystemRepository.deletdMusicToSong(songID, musicID).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                mRootView.onSucessDeteleMusic();
            }
        });
    }

    @Override
    public void addMusiListToSong(String sourId, String uids) {
        // Same pattern as addMusicToSong, with uids forwarded to the repository as one unchanged
        // string.
        mSystemRepository.addMusicListToSong(sourId, uids).subscribe(new BaseSubscribeForV2<MusicAddBean>() {
            @Override
            public void onSuccess(MusicAddBean data) {
                if (data != null)
                    ToastUtil.showToast(data.getMessage());
                mRootView.onSucessAddMusicListToSong();

            }
        });
    }

    @Override
    public void netWork(String url, String mothed) {

    }

    @Override
    public void getMuisicDetail(String id) {
        // On failure the message goes both to onErrors and to showSnackErrorMessage, while
        // exceptions stay with the base subscriber.
        mSystemRepository.getMuisicDetail(id).subscribe(new BaseSubscribeForV2<SheetMusicListBean>() {
            @Override
            public void onSuccess(SheetMusicListBean data) {
                mRootView.onSucess(data);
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
