/*
 * Contract between the hot-group detail view and its presenter. Presenter calls take paging
 * strings or a collection id. View callbacks receive a list of SheetMusicListBean, a single bean,
 * an error string, or no argument at all.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hotgroupdetail;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;

import java.util.List;

public interface HotGroupsDetailContract {

    interface View extends IBaseView<HotGroupsDetailContract.Presenter> {

        void onSucces(List<SheetMusicListBean> lists);

        void onErrors(String error);
        
        void onSucessFavorite();

        void onSucessCancle();


        void onSucess(SheetMusicListBean data);
    }

    interface Presenter extends IBasePresenter {

        void getCollectionList(String maxId, String limit, String type);

        void cancleFavoriteCollections(String collection_id);

        void favoriteCollections(String collection_id);
 
        void netWork(String limit, String collectionId);
 
        void getCollectionDetail(String collection_id);

    }

}
