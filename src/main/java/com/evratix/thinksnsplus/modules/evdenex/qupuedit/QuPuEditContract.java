/*
 * Pairs the screen's presenter requests with its view callbacks. The Presenter lists the queries
 * and edits the screen can start on song lists, authors, collections and music. The View lists the
 * callbacks that receive results or an error code.
 */
package com.evratix.thinksnsplus.modules.evdenex.qupuedit;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;

import java.util.List;

public interface QuPuEditContract {

    interface View extends IBaseView<Presenter> {
        void onSucessSong(List<SheetMusicListBean> beans);
        void onSucessAuthor(List<SheetMusicListBean> beans);
        void OnSucessSongs(List<SheetMusicListBean> beans);

        /**
         * Failure arrives as a code string, while success callbacks carry a list of
         * SheetMusicListBean, an untyped Object, or nothing.
         */
        void onErrors(String code);

        void onSucessAddSong();

        void onSucessDeteleMusic();

        void onSucessMySong(List<SheetMusicListBean> beans);

        void onSucessMusicList(List<SheetMusicListBean> beans);

        void onSucessPlayMusicList(List<SheetMusicListBean> beans);

        /**
         * Unlike the list callbacks, these two take a plain Object, so a view must cast it before
         * using it.
         */
        void onSucessDelete(Object o);

        void onSucessChange(Object o);

        void onSucessAddMusicListToSong();
    }

    interface Presenter extends IBasePresenter {
        void getMusicSongs();
        void getUserMusicAuthor(String type,String outTime);
        void getMusicSongsLsit();
        void addSong(String name);

        void addMusiListToSong(String songlist_id, String music_id);

        /**
         * Every argument, including the page number, is passed as a String.
         */
        void getPlayMusicList(String songlist_id, String page, String macthType);

        void deletdMusicToSong(String songlist_id, String music_id);

        void getUserCollections();

        void deleteUserCollections(String id);

        void chnageSongList(String id, String name);

        void getMusicList(String id, String page, String search_content);

        void deleteAuthorList(String id);

        void deleteSongList(String id);
    }
}
