/*
 * MVP contract that pairs the sheet-music presenter's requests with the view's result callbacks.
 * Presenter methods take ids and paging values as strings and return nothing, and results arrive
 * later through the matching View callbacks. Most of those callbacks deliver a
 * List<SheetMusicListBean>, and onErrors is the one failure path.
 */
package com.evratix.thinksnsplus.modules.evdenex.qupu;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;

import java.util.List;

public interface MineQuPuContract {
    interface Presenter extends IBasePresenter {


        void getMusicList(String author_id, String page, String page_size);

        void addMusiListToSong(String from_id, String to_id);

        void getMusicSongsLsit();

        void getMusicAuthorList(String author_id, String scene, String page, String page_size);

        void getPlayMusicList(String from_id, String page, String page_size);

        void getMusicSongs();//乐谱列表接口

        void getUserMusicAuthor(String page, String page_size);//获取乐谱创建人的列表

        void deletdMusicToSong(String from_id, String to_id);//删除歌单中的乐谱

        void getUserCollections();//获取用户收藏的乐谱歌单

        void addSong(String title);//创建歌单

        void getCollectionList(String author_id, String page, String page_size);//收藏歌单的乐谱列表

    }



    interface View extends IBaseView<Presenter> {


        /**
         * This one failure callback carries only a message, so the call alone does not tell the
         * view which request failed.
         */
        void onErrors(String msg);

        void onSucessMusicList(List<SheetMusicListBean> songs);

        void OnSucessSongs(List<SheetMusicListBean> songs);

        void onSucessAddMusicListToSong();

        void onSucessDeteleMusic();

        void onSucessAddSong();

        void onSucessMySong(List<SheetMusicListBean> songs);

        void onSuccesCollectionList(List<SheetMusicListBean> songs);

        void onSucessSong(List<SheetMusicListBean> songs);

        void onSucessAuthor(List<SheetMusicListBean> songs);

        void onSucessPlayMusicList(List<SheetMusicListBean> songs);

        void onSuccesMusicAuthor(List<SheetMusicListBean> songs);


    }

}
