/*
 * Defines the newhand view and presenter roles: the view receives a TiXianBean list on success or
 * a string on error, and the presenter adds nothing to its base.
 */
package com.evratix.thinksnsplus.modules.tango.make.newhand;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;

import java.util.List;

public interface TangoNewHandContract {
    interface View extends IBaseView<Presenter> {
        void onSucess(List<TiXianBean> list);
        void onErrors(String cachUrl);
    }

    interface Presenter extends IBaseTouristPresenter {
    }
}
