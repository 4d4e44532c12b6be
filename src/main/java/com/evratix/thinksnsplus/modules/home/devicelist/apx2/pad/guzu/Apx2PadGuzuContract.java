/*
 * Pairs the screen's view and presenter types; the view adds a success callback taking a bean list
 * and an error callback taking a message, while the presenter adds nothing to its base.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.apx2.pad.guzu;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;

import java.util.List;

public interface Apx2PadGuzuContract {

    interface View extends IBaseView<Presenter> {

        void onSucess(List<TiXianBean> list);

        void onErrors(String err);

    }

    interface Presenter extends IBaseTouristPresenter {

    }
}
