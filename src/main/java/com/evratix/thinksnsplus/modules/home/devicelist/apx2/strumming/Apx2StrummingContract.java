/*
 * Pairs the strumming view and presenter: the view receives success and error callbacks, and the
 * presenter adds newWork to the tourist presenter base.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.apx2.strumming;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;

public interface Apx2StrummingContract {


    interface View extends IBaseView<Presenter> {

        void onSuccess();

        void onError(String message);
    }

    interface Presenter extends IBaseTouristPresenter {

        void newWork();

    }
}
