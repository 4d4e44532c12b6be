/*
 * Pairs the blacklist presenter and view interfaces. The presenter adds nothing to
 * IBaseTouristPresenter. The view adds a success callback taking a list of TiXianBean and an error
 * callback taking a message.
 */
package com.evratix.thinksnsplus.modules.settings.openimblack;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;

import java.util.List;

public interface OpenIMBlackContract {

    interface Presenter extends IBaseTouristPresenter {

    }

    /**
     * presenter向View层传递的数据接口方法
     */
    interface View extends IBaseView<Presenter> {

        void onSucess(List<TiXianBean> list);

        void onErrors(String errMsg);
    }

}
