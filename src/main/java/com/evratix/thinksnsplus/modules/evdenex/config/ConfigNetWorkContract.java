/*
 * Pairs the presenter and view types of the network-configuration screen. The view receives either
 * a list of TiXianBean on success or a message string on failure.
 */
package com.evratix.thinksnsplus.modules.evdenex.config;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;

import java.util.List;

public interface ConfigNetWorkContract {

    interface Presenter extends IBaseTouristPresenter {
    }

    interface View extends IBaseView<Presenter> {

        void onSucess(List<TiXianBean> tiXianBeans);

        void onErrors(String msg);
    }
}
