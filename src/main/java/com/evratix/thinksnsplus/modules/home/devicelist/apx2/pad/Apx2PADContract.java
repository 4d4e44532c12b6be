/*
 * Pairs the presenter and view interfaces for the pad screen, so the presenter is driven through
 * newWork and the view is told of results through onSuccess or onError.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.apx2.pad;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;

public interface Apx2PADContract {

    interface Presenter extends IBaseTouristPresenter {
        void newWork();
    }

    interface View extends IBaseView<Presenter> {

        void onSuccess();

        void onError(String message);
    }
}
