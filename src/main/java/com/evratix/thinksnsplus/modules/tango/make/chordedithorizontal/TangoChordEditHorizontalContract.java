/*
 * Declares the screen's two sides: a view that is told a list of TiXianBean on success or an error
 * message on failure, and a presenter that adds nothing to IBaseTouristPresenter.
 */
package com.evratix.thinksnsplus.modules.tango.make.chordedithorizontal;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;

import java.util.List;

/**
 * @describe TangoChordEditHorizontal 契约类
 */
public interface TangoChordEditHorizontalContract {
    interface View extends IBaseView<Presenter> {
        void onSucess(List<TiXianBean> tiXianBean);
        void onErrors(String message);
    }

    interface Presenter extends IBaseTouristPresenter {
    }
}
