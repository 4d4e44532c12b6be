/*
 * Defines both sides of the all-music screen. The presenter fetches score categories or a
 * filtered, paged sheet-music list, and it answers through the view's two success callbacks or
 * through onErrors with the failure message.
 */
package com.evratix.thinksnsplus.modules.home.newwind.allwind;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.newsheetmusic.CategoriesBean;

import java.util.List;

public interface AllMusicContract {
    interface View extends IBaseView<Presenter> {

        void onErrors(String message);

        void onSuccessCategoriesList(List<CategoriesBean> data);

        void onSuccessHotSingle(List<SheetMusicListBean> data);

    }

    interface Presenter extends IBaseTouristPresenter {
        void getMusic_scoreCategories() ;

        /**
         * Every filter, page included, is a string; AllMusicPresenter passes them on with type
         * moved into a different position.
         */
        void getHotSingleMusic(String order,String pid,String page, String sort, String tag_id,String star_id,String keyword,String type);
    }
}
