/*
 * Pairs the speed screen's view and presenter: the view receives either a TiXianBean list on
 * success or a message on error, and the presenter adds nothing to IBaseTouristPresenter.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h.glidespead;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;

import java.util.List;

public interface GlideSpeadContract {
    interface View extends IBaseView<Presenter> {
        void onSucess(List<TiXianBean> sucess);
        void onErrors(String msg);
    }
    interface Presenter extends IBaseTouristPresenter {
    }
}
