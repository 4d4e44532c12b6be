/*
 * Defines the two sides of the screen: a view that receives a list of TiXianBean items or an error
 * message, and a presenter that adds no methods of its own.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount.describe;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;

import java.util.List;

public interface DeleteDescribeContract {
  interface View extends IBaseView<Presenter> {
    void onSucess(List<TiXianBean> tiXianBeans);
    void onErrors(String errorMsg);
  }
  interface Presenter extends IBaseTouristPresenter {
  }

}
