/*
 * Pairs the multitrack view and presenter: the view receives either a list of TiXianBean results
 * or an error message, and the presenter adds nothing beyond IBaseTouristPresenter.
 */
package com.evratix.thinksnsplus.modules.tango.newmultitrack;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;

import java.util.List;

public interface TangoMultiTrackContract {
    interface View extends IBaseView<Presenter> {

        void onSucess(List<TiXianBean> datas);
        void onErrors(String msg);
    }

    interface Presenter extends IBaseTouristPresenter {
    }
}
