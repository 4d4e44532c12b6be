/*
 * MVP contract for the keyboard panel: the view reports success or an error message, and the
 * presenter adds newWork to the tourist presenter base.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.apx2.keyboard;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;

public interface Apx2KeyBoardContract {
    interface View extends IBaseView<Presenter> {

        void onSuccess();

        void onError(String error);
    }

    interface Presenter extends IBaseTouristPresenter {
        void newWork();


    }
}
