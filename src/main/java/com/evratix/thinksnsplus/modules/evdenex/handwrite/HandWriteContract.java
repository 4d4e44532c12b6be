/*
 * Pairs the hand-write view and presenter. The view accepts either a list of TiXianBean on success
 * or an error message, and the presenter adds nothing beyond IBaseTouristPresenter.
 */
package com.evratix.thinksnsplus.modules.evdenex.handwrite;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;

import java.util.List;

public interface HandWriteContract {
    interface View extends IBaseView<Presenter> {
        void onSucess(List<TiXianBean> datas);

        void onErrors(String errormsg);
    }

    interface Presenter extends IBaseTouristPresenter {
    }
}
