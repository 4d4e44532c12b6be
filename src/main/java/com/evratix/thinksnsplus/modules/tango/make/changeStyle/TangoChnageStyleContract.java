/*
 * Pairs the style screen's view and presenter. The view receives either a list of TiXianBean
 * through onSucess or a message through onErrors. The presenter adds nothing beyond
 * IBaseTouristPresenter.
 */
package com.evratix.thinksnsplus.modules.tango.make.changeStyle;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;

import java.util.List;

public interface TangoChnageStyleContract {
    interface View extends IBaseView<TangoChnageStyleContract.Presenter> {
        void onSucess(List<TiXianBean> tiXianBean);
        void onErrors(String msg);
    }
    interface Presenter extends IBaseTouristPresenter {
    }
}
