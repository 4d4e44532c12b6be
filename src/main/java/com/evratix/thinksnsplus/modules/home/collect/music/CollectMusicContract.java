/*
 * Pairs the requests of the collected-music presenter with the view callbacks they end in. In
 * CollectMusicPresenter, getMusicList ends in onSucessMusicList and getPlayMusicList in
 * onSucessPlayMusicList. getMusicSongsLsit ends in onSucessMySong or onErrors, getMusicSongs in
 * OnSucessSongs, and deletdMusicToSong in onSucessDeteleMusic.
 */
package com.evratix.thinksnsplus.modules.home.collect.music;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;

import java.util.List;

public interface CollectMusicContract {

    interface View extends IBaseView<Presenter> {

        void onSucessMusicList(List<SheetMusicListBean> songsInfosBeans);
        void onErrors(String sms);

        void onSucessPlayMusicList(List<SheetMusicListBean> data);

        void onSucessDeteleMusic();

        void OnSucessSongs(List<SheetMusicListBean> songsInfosBeans);

        void onSucessMySong(List<SheetMusicListBean> myBooks);


        void onSucessAddMusicListToSong();
    }

    interface Presenter extends IBaseTouristPresenter {

        void getMusicList(String sheetId, String musiveType, String parentId);
        void getMusicSongsLsit();
        void getPlayMusicList(String sheetId, String musiveType, String parentId);

        /**
         * CollectMusicPresenter hands these two strings to the repository in this order, as
         * sheetId then musicId.
         */
        void deletdMusicToSong(String music_id, String idStr);

        void getMusicSongs();
        void addSong(String content);

        void addMusiListToSong(String id, String idStr);
    }
}
