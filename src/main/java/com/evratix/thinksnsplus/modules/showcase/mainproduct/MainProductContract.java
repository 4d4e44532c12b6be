/*
 * Pairs the view callbacks onSuccess and onError with a presenter type that adds nothing beyond
 * IBaseTouristPresenter.
 */
package com.evratix.thinksnsplus.modules.showcase.mainproduct;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;

public interface MainProductContract {
  interface View extends IBaseView<Presenter> {
    void onSuccess();
    void onError(String message);
  }

  interface Presenter extends IBaseTouristPresenter {

  }
}
