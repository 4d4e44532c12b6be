/*
 * Defines the easy-sing view and presenter pair. The view receives either an error message or a
 * list of TiXianBean results, while the presenter adds nothing to its base.
 */
package com.evratix.thinksnsplus.modules.tango.make.ease;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;

import java.util.List;

public interface TangoEasySingContract {
    interface View extends IBaseView<Presenter> {
        void onErrors(String msgs);

        void onSucess(List<TiXianBean> listdata);
    }

    interface Presenter extends IBaseTouristPresenter {}
}
