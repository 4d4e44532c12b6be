/*
 * Pairs a view that reports success or an error message with a presenter exposing newWork, for the
 * MVP wiring.
 */
package com.evratix.thinksnsplus.modules.evdenex.minefragment;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;

public interface MineDeviceContract {
    interface View extends IBaseView<Presenter> {
        void onSuccess();
        void onError(String info);
    }

    interface Presenter extends IBaseTouristPresenter {
        void newWork();
    }
}
