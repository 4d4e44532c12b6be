/*
 * Contract between the Fn screen and its presenter, in which the view receives either an error
 * string or a list of TiXianBean. The presenter adds nothing beyond IBaseTouristPresenter.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h.fn;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;

import java.util.List;

public interface FnContract {
    interface View extends IBaseView<Presenter> {
        void onErrors(String error);

        void onSucess(List<TiXianBean> tiXianBeanList);
    }

    interface Presenter extends IBaseTouristPresenter {
    }
}
