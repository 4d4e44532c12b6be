/*
 * Contract for the device-restore screen: the view receives a list of TiXianBean on success or an
 * error message, and the presenter adds nothing beyond the base tourist presenter.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.restore;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;

import java.util.List;

/**
 * 提现记录contract
 */

public interface DeviceRestoreContract {


    interface View extends IBaseView<Presenter> {

        void onSucess(List<TiXianBean>  cashAccount);

        void onErrors(String msg);

    }

    interface Presenter extends IBaseTouristPresenter {


    }



}
