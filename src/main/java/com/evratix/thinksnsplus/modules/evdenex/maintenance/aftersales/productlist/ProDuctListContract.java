/*
 * Pairs the product list view and presenter interfaces. The view gets a TiXianBean list on success
 * or a string on error, and the presenter adds nothing to IBaseTouristPresenter.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.productlist;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;

import java.util.List;

public interface ProDuctListContract {
    interface View extends IBaseView<Presenter> {
        void onSucess(List<TiXianBean> data);
        void onErrors(String ok);
    }

    interface Presenter extends IBaseTouristPresenter {

    }
}
