/*
 * Pairs the TangoGame view and presenter: the view reports a list of TiXianBean through onSucess
 * or an error message through onErrors.
 */
package com.evratix.thinksnsplus.modules.tango.make.game;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;

import java.util.List;

public interface TangoGameContract {
    interface View extends IBaseView<Presenter> {

        void onErrors(String msg);

        void onSucess(List<TiXianBean> bean);

    }

    interface Presenter extends IBaseTouristPresenter {

    }
}
