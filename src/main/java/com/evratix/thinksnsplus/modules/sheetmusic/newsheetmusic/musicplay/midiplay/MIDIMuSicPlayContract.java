/*
 * Pairs the request methods of the MIDI play presenter with result callbacks on its view. Each
 * request has its own success callback, and failures are reported as plain strings.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.musicplay.midiplay;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;

import java.util.List;

public interface MIDIMuSicPlayContract {
    /**
     * No callback carries an identifier of the request that produced it. When several requests are
     * in flight, the view can tell the results apart only by which method is called.
     */
    interface View extends IBaseView<Presenter> {

        void onSucess(SheetMusicListBean bean);

        void onErrors(String message);

        void onSongErrors(String message);

        void OnSucessSongs(List<SheetMusicListBean> beans);

        void onSucessAddMusicToSong();

        void onSucessAddMusicListToSong();

        void onSucessDeteleMusic();

        void onSucessAddSong();

        void onSucessMusicList(List<SheetMusicListBean> beans);

    }

    /**
     * Ids, page and size are all passed as Strings, so callers must format numbers themselves, for
     * example page "1" and size "20".
     */
    interface Presenter extends IBasePresenter {

        void getMuisicDetail(String id);

        void netWork(String url, String iocn);

        void getMusicList(String id, String page, String size);

        void getMusicSongs();

        void addMusiListToSong(String id, String sheetid);

        void addSong(String name);

        void addMusicToSong(String songId, String musicId);

        void deletdMusicToSong(String songId, String musicId);

    }
}
