/*
 * Pairs the PDF screen's view and presenter. The presenter fetches a product list, and the view
 * receives either the ProcuctBean on success or an error message string.
 */
package com.evratix.thinksnsplus.modules.evdenex.customerservice.filepdf;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.ProcuctBean;

public interface PDFFileContract {

    //View视图,实现类需要实现该接口
    interface View extends IBaseView<Presenter> {

        void onSuccessProductList(ProcuctBean productBeans);
        void onErrors(String string);
    }

    //业务类接口
    interface Presenter extends IBaseTouristPresenter {
        void getProductList();
    }


}
