/*
 * Pairs the start-up advert view with its presenter: the presenter fetches adverts for a device
 * code, and the view receives either an error text or the advert list.
 */
package com.evratix.thinksnsplus.modules.advertisingspace2;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.AllAdverListBean2;

import java.util.List;

/**
 * @Describe  启动首页广告 MVP
 */

public interface StartHomeAdvertContract {

    interface View extends IBaseView<Presenter> {

        void onErrors(String error);

        void onSuccess(List<AllAdverListBean2> data);
    }

    interface Presenter extends IBaseTouristPresenter {

         void getAllRealAdvert2(final String deviceCode);

    }
}
