/*
 * Defines both sides of the musician screen. The presenter side declares requests for banners,
 * author categories, author lists and a single detail, and the view side receives each result
 * through its own callback or an error message.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.musician;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.newsheetmusic.MusicScoreBannerBean;

import java.util.List;

public interface MSMusicianContract {

    interface View extends IBaseView<Presenter> {

        void onError(String message);

        void onSuccess();

        void onSuccessBanner(MusicScoreBannerBean mMusicScoreBannerBean);

        void onSuccessDetail(SheetMusicListBean mSheetMusicList);

        /**
         * This callback and the next differ by one letter in name and take the same list type, so
         * an implementing view has to provide both.
         */
        void onSuccessMusicAuthor(List<SheetMusicListBean> mCategories);

        void onSuccesMusicAuthor(List<SheetMusicListBean> mCategories);

    }

    interface Presenter extends IBaseTouristPresenter {

        void newWork();

        void getHotBanners(String type, String position);

        /**
         * Like the list request below, paging arguments travel as strings rather than numbers.
         */
        void getAuthorCategories(String category, String type, String page, String limit);

        void getMusicAuthorList(String category, String type, String page, String limit);

        void getMusicDetail(String id);


    }
}
