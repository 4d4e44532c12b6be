/*
 * Pairs the PDF screen's view and presenter interfaces: the presenter fetches a product list, and
 * the view receives either the resulting ProcuctBean or an error message string.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.hint.pdf;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.ProcuctBean;

public interface DeviceHintPDFContract {

    interface View extends IBaseView<Presenter> {
        void onSuccessProductList(ProcuctBean procuctBean);


        void onErrors(String throwable);


    }


    interface Presenter extends IBaseTouristPresenter {
        void getProductList();

    }

}
