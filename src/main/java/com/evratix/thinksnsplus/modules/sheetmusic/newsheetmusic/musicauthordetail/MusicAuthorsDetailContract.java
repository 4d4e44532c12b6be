/*
 * Contract between the music author detail view and its presenter. The presenter loads author
 * lists and details and adds or removes favorites, and the view receives results through its
 * success callbacks or a message in onErrors.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.musicauthordetail;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;

import java.util.List;

public interface MusicAuthorsDetailContract {

    interface View extends IBaseView<Presenter> {
        void onSucces(List<SheetMusicListBean> list);
        void onSucessFavorite();
        void onSucess(SheetMusicListBean cancle);
        void onSucessCancle();
        void onErrors(String msgs);

    }

    interface Presenter extends IBasePresenter {
        void getMusicAuthorList(String musicauthorId, String key, String type, String sort);

        void getMusicAuthorDetail(String id, String instrument_id);

        void netWork(String id, String instrument_id);
        void favoriteMusicAuthor(String id);
        void cancleFavoriteMusicAuthor(String id);
    }
}
