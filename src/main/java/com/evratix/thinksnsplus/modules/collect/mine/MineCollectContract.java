/*
 * Pairs the collection screen's view and presenter. The view receives a list of TiXianBean items
 * on success or an error string on failure. The presenter adds nothing beyond
 * IBaseTouristPresenter.
 */
package com.evratix.thinksnsplus.modules.collect.mine;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;

import java.util.List;

public interface MineCollectContract {

    interface View extends IBaseView<Presenter> {

        void onSucess(List<TiXianBean> data);

        void onErrors(String error);

    }

    interface Presenter extends IBaseTouristPresenter {

    }
}
