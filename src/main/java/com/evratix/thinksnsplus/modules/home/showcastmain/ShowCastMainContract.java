/*
 * Pairs the show-cast view and presenter: the view receives a list of TiXianBean on success or an
 * error string on failure, and the presenter adds nothing beyond IBaseTouristPresenter.
 */
package com.evratix.thinksnsplus.modules.home.showcastmain;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;

import java.util.List;

public interface ShowCastMainContract {

    interface View extends IBaseView<Presenter> {
        void onSucess(List<TiXianBean> allCarBean);
        void onErrors(String error);
    }

    interface Presenter extends IBaseTouristPresenter {
    }
}
