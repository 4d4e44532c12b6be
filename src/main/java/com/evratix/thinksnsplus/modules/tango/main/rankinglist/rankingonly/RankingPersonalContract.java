/*
 * Pairs the view and presenter interfaces of the personal ranking screen: the presenter's two
 * request methods each take a type string, and the view receives a TangoDetailBean, a
 * SheetMusicListBean, or an error callback.
 */
package com.evratix.thinksnsplus.modules.tango.main.rankinglist.rankingonly;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;

public interface RankingPersonalContract {

    interface View extends IBaseView<Presenter> {
        void onSuccessRank(TangoDetailBean data);
        void onSuccessRankMusic(SheetMusicListBean data);
        void onError();

    }

    interface Presenter extends IBaseTouristPresenter {
        void getTangoRankMusic(String type);
        void newWork(String Type);
    }
}
