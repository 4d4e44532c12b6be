/*
 * Pairs the author detail screen's Presenter requests with the View callbacks that report their
 * outcome. In TangoAuthorsDetailFragment, onSucces and onErrors settle list pages, onSucess fills
 * the author header, onSucessDetail and onErrorDetail handle a song detail, and the two favorite
 * callbacks trigger a refresh.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.tangoauthordetail;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;

import java.util.List;

public interface TangoAuthorsDetailContract {

    interface Presenter extends IBasePresenter {
        /**
         * limit and offset are strings; the fragment sends them as decimal numbers such as "15"
         * and "0".
         */
        void getMusicAuthorList(String authorId,String limit,String offset);
        void getMusicAuthorDetail(String authorId);
        void getTangoMusicDetail(String tangoMusicId);
        void favoriteMusicAuthor(String musicAuthorId);
        void cancleFavoriteMusicAuthor(String musicAuthorId);

    }

    interface View extends IBaseView<Presenter> {
        void onSucces(List<TangoDetailBean> list);
        void onErrors(String msg);

        void onSucess(TangoDetailBean tangoDetailBean);

        void onSucessDetail(TangoDetailBean tangoDetailBean);

        void onErrorDetail(String msg);

        void onSucessFavorite(Object object);

        void onSucessCancle(Object object);

    }
}
