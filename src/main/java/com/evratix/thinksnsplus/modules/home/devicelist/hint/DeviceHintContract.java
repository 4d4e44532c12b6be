/*
 * Pairs the device hint view with its presenter: the presenter requests the product list, and the
 * view receives either the product data or an error message string.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.hint;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.ProcuctBean;

public interface DeviceHintContract {
  interface View extends IBaseView<Presenter> {

    /**
     * 请求到的产品列表
     */
    void onSuccessProductList(ProcuctBean procuctBean);
    void onErrors(String s);
  }

  interface Presenter extends IBaseTouristPresenter {
    /**
     * 请求数据
     */
    void getProductList();
  }


}
