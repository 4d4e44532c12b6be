/*
 * Pairs the settings view and presenter: the view receives a list of TiXianBean on success or a
 * message string on failure, while the presenter adds nothing to IBaseTouristPresenter.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.apx2;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;

import java.util.List;

public interface DeviceApx2SettingContract {
    interface View extends IBaseView<Presenter> {
        void onSucess(List<TiXianBean> listDatas);

        void onErrors(String message);
    }

    interface Presenter extends IBaseTouristPresenter {

    }
}
