/*
 * Defines the contract between the hot-collection fragment and its presenter. The presenter takes
 * filter and paging arguments as strings, and the view exposes two list callbacks and one error
 * callback.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hotgroup;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;

import java.util.List;

/**
 *  --  热门合集 --
 */
public interface HotGroupContract {

    interface View extends IBaseView<Presenter> {
        void onSuccessHotCollections(List<SheetMusicListBean> hotCollectionsList);
        void onSuccesCollectionList(List<SheetMusicListBean> listBeanList);
        void onErrors(String s);

    }

    interface Presenter extends IBasePresenter {
        /**
         * limit and offset arrive as decimal strings: HotGroupFragment joins its int counters with
         * an empty string, and category_id may be null.
         */
        void getHotCollections(String order, String instrumentId,String category_id,String limit,String offset);
        void getCollectionList(String collectionId, String order, String limit);

    }
}
