/*
 * Empty view and presenter pair over the base MVP interfaces; the container adds no calls of its
 * own.
 */
package com.evratix.thinksnsplus.modules.dalmerio.contianer;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

public interface DalmeRioContainerContract {
    interface View extends IBaseView<Presenter> {
    }

    interface Presenter extends IBasePresenter {
    }
}
