/*
 * Defines the two sides of the recent-music screen. The Presenter starts song, list, delete and
 * add requests, and the View receives each outcome through a matching success callback, or through
 * onErrors with a message. getMusicPreviewList pages by item offset and limit.
 */
package com.evratix.thinksnsplus.modules.evdenex.preview.music;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;

import java.util.List;

public interface RecentMusicContract {

    interface View extends IBaseView<Presenter> {
        void OnSucessSongs(List<SheetMusicListBean> songs);

        void onSucessMusicList(List<SheetMusicListBean> musics);

        void onSucessDeteleMusic();

        void onErrors(String errors);

        void onSucessAddMusicListToSong();

    }

    interface Presenter extends IBaseTouristPresenter {
        void getMusicSongs();

        void getMusicPreviewList(Integer offset, Integer limit);

        void musciPreviewDelete(String id);

        void addSong(String name);

        void deletdMusicToSong(String id, String musicId);

        void addMusiListToSong(String id, String musicIds);
    }
}
