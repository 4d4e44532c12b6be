/*
 * Pairs a view that receives a TiXianBean list, a delete confirmation or an error message with a
 * presenter that deletes a device by its id string.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.other;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;

import java.util.List;

public interface DeviceOtherContract {
    interface View extends IBaseView<Presenter> {
        void onSucess(List<TiXianBean> golds);
        void onDeleteSuccess();
        void onErrors(String s);
    }
    interface Presenter extends IBaseTouristPresenter {
        void deletaDeview(String deviexid);
    }
}
