/*
 * Defines what presenter and fragment see of each other: the view adds an error callback and a
 * success callback taking a TiXianBean list, and the presenter adds nothing to
 * IBaseTouristPresenter.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.dw02.fndw02;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;

import java.util.List;

public interface FnDW02Contract {
    interface View extends IBaseView<Presenter> {



        public void onErrors(String str);

        public void onSucess(List<TiXianBean> bankCardList);

    }

    interface Presenter extends IBaseTouristPresenter {

    }


}
