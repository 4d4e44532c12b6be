/*
 * Pairs the screen's view and presenter types. The view receives either a list of TiXianBean on
 * success or an error string, and the presenter adds nothing beyond IBaseTouristPresenter.
 */
package com.evratix.thinksnsplus.modules.tango.make;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;

import java.util.List;

public interface TangoMakeContract {
    interface View extends IBaseView<Presenter> {

        void onSucess(List<TiXianBean> list);
        void onErrors(String error);

    }


    interface Presenter extends IBaseTouristPresenter{

    }

}
