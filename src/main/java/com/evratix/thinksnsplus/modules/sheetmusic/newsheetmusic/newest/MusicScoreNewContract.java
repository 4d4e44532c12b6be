/*
 * Pairs the newest sheet-music screen's view callbacks with the presenter requests that trigger
 * them. getBeginData leads to onSuccessBeginList, getBeginSingleMusic to onSuccessBeginSingle and
 * getMusicDetail to onSuccessDetail. Failures of the first two go to the shared onError.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.newest;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.newsheetmusic.BeginBean;

import java.util.List;

public interface MusicScoreNewContract {
    interface View extends IBaseView<Presenter> {
        void onSuccessBeginList(BeginBean beginDatas);

        void onError(String message);

        void onSuccessBeginSingle(List<SheetMusicListBean> list);

        void onSuccessDetail(SheetMusicListBean sheetMusicListBean);
    }

    interface Presenter extends IBaseTouristPresenter {
        void getBeginData(String page, String ids);

        void getBeginSingleMusic(String keyword, boolean loadmore, String musicId);

        void getMusicDetail(String id);
    }


}
