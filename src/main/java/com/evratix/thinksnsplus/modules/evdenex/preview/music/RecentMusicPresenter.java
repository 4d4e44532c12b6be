/*
 * Turns view requests about recent music into repository calls and hands each result back to the
 * view. Every method subscribes to a repository observable with a BaseSubscribeForV2 callback.
 * Success goes to a View method. Where the failure handler is overridden, failure goes to onErrors
 * after the base failure handling runs.
 */
package com.evratix.thinksnsplus.modules.evdenex.preview.music;

import com.google.gson.Gson;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.MusicAddBean;
import com.evratix.thinksnsplus.data.beans.knowledge.CourseCommitBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RecentMusicPresenter extends AppBasePresenter<RecentMusicContract.View>
        implements RecentMusicContract.Presenter {


    @Inject
    public RecentMusicPresenter(RecentMusicContract.View rootView) {
        super(rootView);
    }

    @Override
    public void addMusiListToSong(String songId, String ids) {
        mSystemRepository.addMusicListToSong(songId, ids).subscribe(new BaseSubscribeForV2<MusicAddBean>() {
            @Override
            public void onSuccess(MusicAddBean data) {
                // A toast with the message appears only for a non-null reply. There is no failure
                // override here, so errors get only the base handling.
                if (data != null) {
                    ToastUtil.showToast(data.getMessage());
                }
            }
        });
    }

    @Override
    public void deletdMusicToSong(String songId, String ids) {
        mSystemRepository.deletdMusicToSong(songId, ids).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                mRootView.onSucessDeteleMusic();
            }
        });
    }

    @Override
    public void getMusicPreviewList(Integer page, Integer limit) {
        mSystemRepository.getMusicPreviewList(page, limit).
                subscribe(new BaseSubscribeForV2<List<SheetMusicListBean>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        // The base handling runs first, and then the view gets the same message
                        // through onErrors.
                        super.onFailure(message, code);
                        mRootView.onErrors(message);
                    }

                    @Override
                    public void onSuccess(List<SheetMusicListBean> data) {
                        mRootView.onSucessMusicList(data);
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
    public void musciPreviewDelete(String ids) {

        Gson gson = new Gson();
        CourseCommitBean courseCommitBean = new CourseCommitBean();
        // Gson serialises this bean into the JSON body, carrying this module value and the ids
        // array.
        courseCommitBean.setModule(2);
        // String.split drops trailing empty strings, so an input such as "12,15," with a trailing
        // comma yields ["12","15"]. An empty input yields [""].
        String[] idss = ids.split(",");
        courseCommitBean.setIds(idss);

        RequestBody body =
                RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                        gson.toJson(courseCommitBean));

        // Both outcomes reach the view. Success goes through onSucessDeteleMusic, the same
        // callback deletdMusicToSong uses, and failure goes through onErrors.
        mSystemRepository.deleteRecent(body).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                mRootView.onSucessDeteleMusic();
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }
        });

    }

    @Override
    public void addSong(String name) {

    }
}
