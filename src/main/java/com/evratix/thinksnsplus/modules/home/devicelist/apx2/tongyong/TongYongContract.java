/*
 * Pairs the view callbacks onSuccess and onError with a presenter that exposes newWork, so the
 * fragment and presenter depend only on these interfaces.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.apx2.tongyong;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;

public interface TongYongContract  {
    interface View extends IBaseView<TongYongContract.Presenter> {
        void onSuccess();

        void onError(String message);

    }

    interface Presenter extends IBaseTouristPresenter {
        void newWork();
    }
}
