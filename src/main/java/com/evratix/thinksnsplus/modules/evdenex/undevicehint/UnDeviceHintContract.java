/*
 * Pairs the hint view and presenter. The presenter declares getProductList for the product
 * request, and the view has one callback for a product bean and one for an error message.
 */
package com.evratix.thinksnsplus.modules.evdenex.undevicehint;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.ProcuctBean;

public interface UnDeviceHintContract {
    interface View extends IBaseView<Presenter>
    {
        void onSuccessProductList(ProcuctBean bean);

        void onErrors(String message);
    }

    interface Presenter extends IBaseTouristPresenter
    {
        void getProductList();
    }
}
