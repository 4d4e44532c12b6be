/*
 * Pairs the detail view with its presenter. The view receives either a list of TiXianBean results
 * through onSucess or a message string through onErrors.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.moredetail;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;

import java.util.List;

public interface MoreDetailContract {
    interface View extends IBaseView<Presenter> {

        void onSucess(List<TiXianBean> datas);

        void onErrors(String tips);
    }

    interface Presenter extends IBaseTouristPresenter {

    }
}
