/*
 * Pairs the ranking-music view and presenter. The presenter's two methods each take an id, and the
 * view has callbacks for a sheet-music list, a tango detail or an error.
 */
package com.evratix.thinksnsplus.modules.tango.main.rankinglist.rankingmusic;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;

public interface RankingMusicContract {


    interface View extends IBaseView<Presenter> {

        void onError();

        void onSuccessRankMusic(SheetMusicListBean data);
        void onSuccessRank(TangoDetailBean data);

    }

    interface Presenter extends IBaseTouristPresenter {

        void newWork(String id);
        void getTangoRankMusic(String id);

    }
}
