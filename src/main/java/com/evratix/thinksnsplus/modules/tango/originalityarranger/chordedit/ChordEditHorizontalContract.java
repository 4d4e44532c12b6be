/*
 * Defines the contract between view and presenter for this screen. The view can receive a list of
 * TiXianBean or an error message, and the presenter adds nothing beyond IBaseTouristPresenter.
 */
package com.evratix.thinksnsplus.modules.tango.originalityarranger.chordedit;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;

import java.util.List;

/**
 * 详情编辑和弦
 */

public interface ChordEditHorizontalContract {

    interface View extends IBaseView<Presenter> {

        void onSucess(List<TiXianBean> value);


        void onErrors(String errm);
    }

    interface Presenter extends IBaseTouristPresenter {
    }
}
