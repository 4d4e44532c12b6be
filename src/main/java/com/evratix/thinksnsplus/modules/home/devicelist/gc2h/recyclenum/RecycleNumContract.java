/*
 * Defines both sides of the number-picker screen. The view receives either a list of TiXianBean or
 * an error string, and the presenter adds nothing to IBaseTouristPresenter.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h.recyclenum;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;

import java.util.List;

public interface RecycleNumContract {
  interface View extends IBaseView<Presenter> {
    void onSucess(List<TiXianBean> listData);
    void onErrors(String error);
  }

  interface Presenter extends IBaseTouristPresenter {

  }
}
