/*
 * Pairs the video screen's view and presenter types. The view adds an error callback and a
 * TiXianBean-list callback, and the presenter adds nothing beyond IBaseTouristPresenter.
 */
package com.evratix.thinksnsplus.modules.evdenex.lookvideo;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;

import java.util.List;

public interface LookVideoContract {
  interface View extends IBaseView<Presenter>{
    void onErrors(String message);

    void onSucess(List<TiXianBean> data);

  }

  interface Presenter extends IBaseTouristPresenter{

  }
}
