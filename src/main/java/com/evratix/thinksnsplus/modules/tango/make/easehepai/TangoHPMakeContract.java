/*
 * Pairs the presenter's two lookups with the view's callbacks: getTangoDetail answers through
 * onSucessTangoDetail, getTangoMusicDetail through onSucess, and a failure of either through
 * onErrors.
 */
package com.evratix.thinksnsplus.modules.tango.make.easehepai;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;

public interface TangoHPMakeContract {
    interface View extends IBaseView<Presenter> {

        void onErrors(String erros);

        void onSucessTangoDetail(TangoDetailBean tangoGroupBean);

        void onSucess(TangoDetailBean tangoGroupBean);

    }

    interface Presenter extends IBaseTouristPresenter {

        void getTangoDetail(String id);

        void getTangoMusicDetail(String id);

    }

}
