/*
 * Pairs the view and presenter types for this screen; the presenter adds nothing beyond
 * IBaseTouristPresenter.
 */
package com.evratix.thinksnsplus.modules.home.newdynamic;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;

public interface NewDynamicContract {
    interface View extends IBaseView<Presenter> {
    }

    interface Presenter extends IBaseTouristPresenter {
    }
}
