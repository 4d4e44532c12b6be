/*
 * Pairs the view callbacks with the presenter requests for the maintenance message screen; the
 * presenter answers each request through the matching view method.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.message;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.DeviceVerifyTypeBean;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;

public interface MaintenanceMessageContract {

    interface View extends IBaseView<Presenter>{

        /**
         * Receives the result of both activationCards and doneWarrantyCards. Failures of these and
         * of deviceVerifyType go to onErrors instead.
         */
        void onSucess(Object data);

        void onErrors(String message);

        void onSuccessDeviceVerifyType(DeviceVerifyTypeBean data);

        /**
         * postion echoes the value that was passed to uploadImageOrVideo.
         */
        void imageOrVideoOnSucess(UploadTaskResult uploadTaskResult, int postion);
    }

    interface Presenter extends IBaseTouristPresenter {
        void deviceVerifyType( String sn);

        void activationCards( String cardNo, String cardPwd, Integer type, String cellphone, String friendlyName, String photos);

        void doneWarrantyCards(String cardNo, String cardPwd, Integer appFlag, String cellphone, Integer sex, String name, String birthday, String photos);

        void uploadImageOrVideo(String path, int postion, int flag);
    }
}
