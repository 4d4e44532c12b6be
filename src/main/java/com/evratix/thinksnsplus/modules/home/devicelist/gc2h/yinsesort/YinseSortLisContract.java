/*
 * Pairs the YinseSort list presenter and view. The presenter adds nothing to its base type, and
 * the view receives a list of TiXianBean on success or a message on error.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h.yinsesort;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;

import java.util.List;

public interface YinseSortLisContract {
    interface Presenter extends IBaseTouristPresenter {
    }

    interface View extends IBaseView<YinseSortLisContract.Presenter> {

        void onSucess(List<TiXianBean>  tiXianBeans);

        void onErrors(String msg);

    }


}
