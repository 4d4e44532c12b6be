/*
 * Defines the contract between the user-list screen and its presenter: the view reports either an
 * error message or a list of TiXianBean items. The presenter adds nothing beyond
 * IBaseTouristPresenter.
 */
package com.evratix.thinksnsplus.modules.settings.userlist;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;

import java.util.List;

public interface UserListContract {

    interface View extends IBaseView<Presenter> {
        void onErrors(String msg);

        void onSucess(List<TiXianBean> dataBeanList);
    }

    interface Presenter extends IBaseTouristPresenter {

    }

}
