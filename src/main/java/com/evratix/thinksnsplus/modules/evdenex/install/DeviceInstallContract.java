/*
 * Pairs the install screen's view and presenter types. The view reports errors as a message or
 * success as a list of TiXianBean, and the presenter adds nothing beyond its base interface.
 */
package com.evratix.thinksnsplus.modules.evdenex.install;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;

import java.util.List;

public interface  DeviceInstallContract {

    interface View extends IBaseView<Presenter> {

        void onErrors(String message);

        void onSucess(List<TiXianBean> message);
    }

    interface Presenter extends IBaseTouristPresenter {


    }

}
