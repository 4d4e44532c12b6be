/*
 * Defines the contract between the star-list view and its presenter. The presenter fetches a page
 * of sheet music with every query value passed as a string. The view receives that page through
 * onSuccessHotSingleStar and is otherwise told of onSuccess or onError.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.star.starlist;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;

import java.util.List;

public interface StarListContract {

    interface View extends IBaseView<Presenter> {

        void onError();

        void onSuccess();

        void onSuccessHotSingleStar(List<SheetMusicListBean> list);

    }

    interface Presenter extends IBaseTouristPresenter {

        void getHotStarMusic(String order, String instrument_id, String limit, String offset, String with, String star);
    }
}
