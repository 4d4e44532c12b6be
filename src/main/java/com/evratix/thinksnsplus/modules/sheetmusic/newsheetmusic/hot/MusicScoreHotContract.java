/*
 * Declares the view and presenter pair for the hot sheet-music screen, nested in one contract
 * interface. The presenter exposes the requests: six hot-single queries, banners, collections and
 * a music detail. The view exposes the callbacks that receive the results, plus onError for
 * failures. The six hot-single requests line up by name with six onSuccessHotSingle callbacks.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hot;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.newsheetmusic.MusicScoreBannerBean;

import java.util.List;

public interface MusicScoreHotContract {
    /**
     * View extends IBaseView with this contract's Presenter as its type argument, so an
     * implementing view is tied to this presenter type.
     */
    interface View extends IBaseView<Presenter> {
        void onSuccess();

        void onSuccessBanner(MusicScoreBannerBean musicScoreBannerBean);

        void onSuccessHotSingle(List<SheetMusicListBean> listBeans);

        void onSuccessHotCollections(List<SheetMusicListBean> listBeans);

        void onSuccessDetail(SheetMusicListBean listBeans);

        void onError(String message);

        /**
         * The suffixes 1 to 5 pair with getHotSingleMusic1 to 5, and the unsuffixed pair is the
         * sixth. Each hot-single list therefore has its own callback and can be delivered
         * separately.
         */
        void onSuccessHotSingle1(List<SheetMusicListBean> listBeans);

        void onSuccessHotSingle2(List<SheetMusicListBean> listBeans);

        void onSuccessHotSingle3(List<SheetMusicListBean> listBeans);

        void onSuccessHotSingle4(List<SheetMusicListBean> listBeans);

        void onSuccessHotSingle5(List<SheetMusicListBean> listBeans);
    }

    interface Presenter extends IBaseTouristPresenter {
        /**
         * All query and paging arguments are passed as strings, including page and limit.
         */
        void getHotSingleMusic(String feild, String keywordsType, String keywords, String sort, String page, String limit);

        void getHotSingleMusic1(String feild, String keywordsType, String keywords, String sort, String page, String limit);

        void getHotSingleMusic2(String feild, String keywordsType, String keywords, String sort, String page, String limit);

        void getHotSingleMusic3(String feild, String keywordsType, String keywords, String sort, String page, String limit);

        void getHotSingleMusic4(String feild, String keywordsType, String keywords, String sort, String page, String limit);

        void getHotSingleMusic5(String feild, String keywordsType, String keywords, String sort, String page, String limit);

        void getHotBanners(String type, String page);

        void getHotCollections(String type, String categoryId, String order_by, String page);

        void getMusicDetail(String music_id);

        void setInvokeState(boolean invoke);

        void newWork();
    }
}
