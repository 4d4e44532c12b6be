/*
 * Contract between the author-group fragment and its presenter. The View receives an author's
 * sheet-music list or an error message. The Presenter fetches that list from four string filters,
 * c_id, i_id, order and title; the fragment passes null for the last three.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.musicauthorgroup;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;

import java.util.List;

public interface MusicAuthorGroupContract {
    interface View extends IBaseView<MusicAuthorGroupContract.Presenter> {
        void onErrors(String message);
        /**
         * 获取作者谱列表
         */
        void onSuccesMusicAuthor(List<SheetMusicListBean> beanLists);
    }

    interface Presenter extends IBasePresenter {

        /**
         * 获取作者谱列表
         *
         * @param c_id
         * @param i_id
         * @param order
         * @param title
         */
        void getMusicAuthorList(String c_id, String i_id , String order, String title);
    }
}
