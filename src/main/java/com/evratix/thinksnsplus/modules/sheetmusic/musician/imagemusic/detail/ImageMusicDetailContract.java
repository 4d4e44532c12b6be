/*
 * Pairs the detail screen's presenter and view. The presenter adds nothing to
 * IBaseTouristPresenter, and the view receives either an error message or a list of TiXianBean
 * results.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.musician.imagemusic.detail;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;

import java.util.List;

public interface ImageMusicDetailContract {
    interface Presenter extends IBaseTouristPresenter {

    }


    interface View extends IBaseView<Presenter> {

        void onErrors(String message);

        void onSucess(List<TiXianBean> dataList);


    }
}
