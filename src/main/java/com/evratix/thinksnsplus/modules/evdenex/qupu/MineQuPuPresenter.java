/*
 * Presenter for the fragment's view contract. Each method starts a single request on the inherited
 * mSystemRepository, subscribes a BaseSubscribeForV2 and sends the outcome to one matching
 * mRootView callback. Some subscribers override the failure hooks so the view gets both onErrors
 * and showMessage with the same text. Others override only onSuccess, which leaves failures to the
 * base subscriber, and the view is then not told anything. The presenter keeps no state of its own
 * between calls.
 */
package com.evratix.thinksnsplus.modules.evdenex.qupu;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.MusicAddBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.util.List;

import javax.inject.Inject;

public class MineQuPuPresenter extends AppBasePresenter<MineQuPuContract.View>
        implements MineQuPuContract.Presenter {

    @Inject
    public MineQuPuPresenter(MineQuPuContract.View rootView) {
        // The view goes straight to AppBasePresenter. The fields it needs are filled later by the
        // members injector, so none of the request methods should run before injection has
        // finished.
        super(rootView);
    }

    @Override
    public void addMusiListToSong(String listId, String musicId) {
        // A non-null response has its message shown as a toast. onSucessAddMusicListToSong runs
        // even when the body is null. A failed request reaches only the base subscriber.
        mSystemRepository.addMusicListToSong(listId,musicId).subscribe(new BaseSubscribeForV2<MusicAddBean>() {
            @Override
            public void onSuccess(MusicAddBean data) {
                if (data != null){
                    ToastUtil.showToast(data.getMessage());
                }
                mRootView.onSucessAddMusicListToSong();
            }
        });
    }

    /**
     * 添加歌曲
     *
     * @param musicId
     */
    @Override
    public void addSong(String musicId) {
        // All three failure paths call super first and then send the same text to onErrors and
        // showMessage. A throwable with no message passes null on to the view.
        mSystemRepository.getAddSong(musicId).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                mRootView.onErrors(throwable.getMessage());
                mRootView.showMessage(throwable.getMessage());
            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                mRootView.onErrors(throwable.getMessage());
                mRootView.showMessage(throwable.getMessage());

            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
                mRootView.showMessage(message);
            }

            @Override
            public void onSuccess(Object data) {
                // The payload is ignored, and any response that reaches onSuccess counts as a
                // successful add.
                mRootView.onSucessAddSong();
            }
        });
    }

    @Override
    public void deletdMusicToSong(String listId, String musicId) {
        // Only success is forwarded here. A failed delete gives the view no callback, so the view
        // should not wait on one.
        mSystemRepository.deletdMusicToSong(listId, musicId).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                mRootView.onSucessDeteleMusic();
            }
        });
    }


    /**
     * 获取我的收藏
     *
     * @param userID
     * @param page
     * @param limit
     */
    @Override
    public void getCollectionList(String userID, String page, String limit) {
        // page and limit are passed as strings without parsing or range checks. Invalid values are
        // left to the repository or the server to reject.
        mSystemRepository.getCollectionList(userID, page, limit).subscribe(new BaseSubscribeForV2<List<SheetMusicListBean>>() {
            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
                mRootView.showMessage(message);
            }

            @Override
            public void onSuccess(List<SheetMusicListBean> data) {
                // The list goes to the view without a null or empty check, so the view has to
                // handle both cases.
                mRootView.onSuccesCollectionList(data);
            }
        });
    }

    @Override
    public void getMusicAuthorList(String page, String limit, String type, String keyWord) {
        // type and keyWord go through unchanged. A failure is forwarded in the same way as in
        // getCollectionList.
        mSystemRepository.getMusicAuthorList(page, limit, type, keyWord).subscribe(new BaseSubscribeForV2<List<SheetMusicListBean>>() {
            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
                mRootView.showMessage(message);
            }

            @Override
            public void onSuccess(List<SheetMusicListBean> data) {
                mRootView.onSuccesMusicAuthor(data);
            }
        });
    }

    @Override
    public void getMusicList(String page, String limit, String type) {
        // This makes the same repository call as getPlayMusicList with the same arguments. The two
        // differ only in which view callback gets the list, and neither forwards failures.
        mSystemRepository.getMusicList(page, limit, type).subscribe(new BaseSubscribeForV2<List<SheetMusicListBean>>() {
            @Override
            public void onSuccess(List<SheetMusicListBean> data) {
                mRootView.onSucessMusicList(data);
            }
        });
    }

    @Override
    public void getMusicSongs() {
        // This uses the same repository request as getMusicSongsLsit but delivers the list to
        // OnSucessSongs and handles failures only in the base subscriber.
        mSystemRepository.getMusicSongsLsit().subscribe(new BaseSubscribeForV2<List<SheetMusicListBean>>() {
            @Override
            public void onSuccess(List<SheetMusicListBean> data) {
                mRootView.OnSucessSongs(data);
            }
        });
    }

    @Override
    public void getMusicSongsLsit() {
        // Failures here are forwarded to the view, unlike getMusicSongs, which makes the same
        // request. Success goes to onSucessMySong.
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
    public void getPlayMusicList(String page, String limit, String type) {
        mSystemRepository.getMusicList(page, limit, type).subscribe(new BaseSubscribeForV2<List<SheetMusicListBean>>() {
            @Override
            public void onSuccess(List<SheetMusicListBean> data) {
                mRootView.onSucessPlayMusicList(data);
            }
        });
    }

    @Override
    public void getUserCollections() {
        // The request takes no arguments, so the paging and the user are chosen by the repository.
        // The list goes to onSucessSong.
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
    public void getUserMusicAuthor(String page, String uid) {
        // The list for one page of the given uid goes to onSucessAuthor. Failure text goes to
        // onErrors and showMessage.
        mSystemRepository.getUserMusicAuthor(page, uid).subscribe(new BaseSubscribeForV2<List<SheetMusicListBean>>() {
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
