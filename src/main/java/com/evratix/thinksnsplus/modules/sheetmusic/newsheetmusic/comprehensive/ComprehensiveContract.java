/*
 * Pairs the comprehensive screen's presenter and view. The presenter fetches a category list for
 * an instrument and a filtered, sorted sheet-music list. The view receives each list or an error
 * text.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.comprehensive;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.newsheetmusic.CategoriesBean;

import java.util.List;

public interface ComprehensiveContract {
    interface Presenter extends IBasePresenter {
        /**
         * All filters and sort options are passed as strings.
         */
        void getMusicCategoriesList(String instrument_id, String category_id, String level_id, String time, String sort_way, String sort_type);

        void getCategories(String instrument_id);
    }

    interface View extends IBaseView<Presenter> {
        void onErrors(String error);

         void onSucessList(List<SheetMusicListBean> bean);

        void onSucess(List<CategoriesBean> newSheetBean);
    }
}
