/*
 * Contract pairing the curve screen's View, which receives a TiXianBean list or an error string,
 * with its Presenter.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h.huxicurve;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;

import java.util.List;

public interface HuxiCurveContract {
    interface View extends IBaseView<Presenter> {
        void onSucess(List<TiXianBean> data);
        void onErrors(String errors);
    }

    interface Presenter extends IBaseTouristPresenter {

    }
}
