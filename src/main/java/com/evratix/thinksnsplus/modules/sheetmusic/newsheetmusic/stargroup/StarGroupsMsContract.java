/*
 * Pairs the view and presenter roles for the star-group sheet-music list. The presenter requests
 * pages with string query values, and the view receives a list of results, an error, or a submit
 * result.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.stargroup;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;

import java.util.List;

public interface StarGroupsMsContract {
    interface View extends IBaseView<Presenter> {

         void onSuccessHotSingleStar(List<SheetMusicListBean> data);

        void onError();

        ///成功提交
        void onSuccess();
    }

    //Presenter
    interface Presenter extends IBaseTouristPresenter {

        void newWork();

         /**
          * Paging values such as limit and offset travel as strings.
          */
         void getHotStarMusic(String order,String instrument_id,String limit,String offset,String with,String star);
    }
}
