/*
 * Defines the maintenance screen's contract. The presenter exposes one request for the signed-in
 * user's permissions, and the view receives either an error message or the permission list.
 * MaintenanceFragment turns that list into a single Boolean flag.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UserPermissions;

import java.util.List;

public interface MaintenanceContract {
    interface View extends IBaseView<Presenter> {

        /**
         *  失败
         * @param msg
         */
        void onErrors(String msg);

        /**
         * 成功
         * @param userPermissions
         */
       void onSucess(List<UserPermissions> userPermissions);
    }

    interface Presenter extends IBaseTouristPresenter {

        void getCurrentLoginUserPermissions();//获取权限
       
    }
}
