/*
 * The presenter side issues requests for banners, hot singles, hot collections and a single item's
 * detail. The view side has a success callback typed for each of those results, plus onSuccess and
 * onError, which carry no data.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.popular;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.newsheetmusic.MusicScoreBannerBean;

import java.util.List;

public interface MusicScorePopularContract {
    interface View extends IBaseView<Presenter> {

        void onSuccessBanner(MusicScoreBannerBean list);
        void onSuccessHotSingle(List<SheetMusicListBean> list); //热门单曲
        void onSuccessHotCollections(List<SheetMusicListBean> list); //热门收藏
        void onSuccessDetail(SheetMusicListBean bean);
        void onSuccess();
        void onError();

    }

    interface Presenter extends IBaseTouristPresenter {

        void  getHotBanners(String type, String client);
        /**
         * All paging and filter arguments, including limit and offset, are strings, so callers
         * convert numbers before calling.
         */
        void  getHotSingleMusic(String type, String client, String limit, String offset, String key); //热门单曲
        void  getHotCollections(String type, String client, String limit, String offset); //热门收藏
        void  newWork();
        void  getMusicDetail(String id);

    }
}
