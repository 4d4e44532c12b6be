/*
 * Defines the contract between the phone-update presenter and its fragment. The presenter adds
 * nothing to IBaseTouristPresenter, and the view accepts either an error string or a list of
 * TiXianBean results.
 */
package com.evratix.thinksnsplus.modules.settings.updataphone;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;

import java.util.List;

public interface UpdataPhoneContract {

    interface Presenter extends IBaseTouristPresenter {

    }

    interface View extends IBaseView<Presenter> {
        void onErrors(String error);
        void onSucess(List<TiXianBean> data);
    }
    
}
