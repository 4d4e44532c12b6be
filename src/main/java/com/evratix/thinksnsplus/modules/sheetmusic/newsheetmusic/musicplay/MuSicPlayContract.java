/*
 * Pairs the play screen's view and presenter interfaces, so the fragment and the presenter each
 * depend only on the other's contract.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.musicplay;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;

import java.util.List;

public interface MuSicPlayContract {
        /**
         * Callbacks through which results reach the screen. onSucess receives a single
         * SheetMusicListBean, while onSucessMusicList and OnSucessSongs receive lists.
         */
        interface View extends IBaseView<Presenter> {
            void  onSucessMusicList(List<SheetMusicListBean> list);
            void  onErrors(String message);

            void OnSucessSongs(List<SheetMusicListBean>sheetMusicListBean);
            void  onSucessAddSong();
            void onSucessAddMusicToSong();
            void onSucessAddMusicListToSong();
            void onSucessDeteleMusic();
            void onSucess(SheetMusicListBean sheetMusicListBean);

        }

        /**
         * Requests the view can make. Song and music ids, page, keyword and the netWork action are
         * all passed as strings.
         */
        interface Presenter extends IBasePresenter {
            void getMusicList(String category, String keyword,String page);
            void  getMusicSongs();
            void addSong(String name);
            void addMusicToSong(String songId,String musicId);
            void addMusiListToSong(String songId,String musicId);
            void deletdMusicToSong(String songId,String musicId);
            void getMuisicDetail(String id);
            void  netWork(String action,String musicId);
        }
    }
