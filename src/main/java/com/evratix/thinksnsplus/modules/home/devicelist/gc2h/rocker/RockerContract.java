/*
 * Contract between the rocker view and presenter. The view receives either an error message or a
 * list of TiXianBean results, and the presenter adds nothing to IBaseTouristPresenter.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h.rocker;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;

import java.util.List;

public interface RockerContract {
    interface View extends IBaseView<Presenter> {
        void onErrors(String msg);

        void onSucess(List<TiXianBean> data);
    }

    interface Presenter extends IBaseTouristPresenter {

    }

}
