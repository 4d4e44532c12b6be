/*
 * Pairs a presenter exposing newWork with a view that reports outcomes through onSuccess, or
 * through onError with a description.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.apx2.chord;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;

public interface Apx2ChordContract {

    interface Presenter extends IBaseTouristPresenter {
        void newWork();
    }

    interface View extends IBaseView<Presenter> {
        void onSuccess();
        void onError(String description);
    }

}
