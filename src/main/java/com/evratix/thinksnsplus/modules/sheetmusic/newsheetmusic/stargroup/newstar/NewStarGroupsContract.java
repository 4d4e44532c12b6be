/*
 * Defines the two sides of the star-group screen: the view receives loaded sheet music or an error
 * signal, and the presenter starts the load.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.stargroup.newstar;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;

import java.util.List;

public interface NewStarGroupsContract {
    interface View extends IBaseView<Presenter> {

        void onError();

        void onSuccessHotSingleStar(List<SheetMusicListBean> data);

        void onSuccess();
    }

    interface Presenter extends IBaseTouristPresenter {

        void newWork();

        /**
         * All arguments are strings, and the fragment passes null for type.
         */
        void getHotStarMusic(String order, String instrument_id, String limit, String type, String with, String star);

    }
}
