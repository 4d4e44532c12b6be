/*
 * Defines the contract between the MyMusic view and its presenter. The presenter offers calls for
 * fetching, adding, deleting and listing music, and the view has success callbacks plus one taking
 * an error message.
 */
package com.evratix.thinksnsplus.modules.home.collect.minequpu;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;

import java.util.List;

public interface MyMusicContract {
    interface View extends IBaseView<Presenter> {
        void onErrors(String errors);
        void onSucessMusicList(List<SheetMusicListBean> list);
        void onSucessAddMusicListToSong();
        void onSucessDeteleMusic();
        void OnSucessSongs(List<SheetMusicListBean> list);
    }

    interface Presenter extends IBaseTouristPresenter {
        /**
         * Ids, page and type are all passed as strings, not numbers.
         */
        void getMusicList(String id, String page, String type);
        void addMusiListToSong(String statusID, String id);
        void deletdMusicToSong(String statusID, String id);
        void addSong(String id);
        void getMusicSongs();
    }
}
