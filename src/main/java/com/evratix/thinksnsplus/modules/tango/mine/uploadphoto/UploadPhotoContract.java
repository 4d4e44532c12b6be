/*
 * Pairs the upload screen's view callbacks with the presenter operation that drives them.
 */
package com.evratix.thinksnsplus.modules.tango.mine.uploadphoto;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.beans.evdenex.VerificationStateBean;

public interface UploadPhotoContract {
    interface View extends IBaseView<Presenter> {

        /**
         * Called after the front image upload succeeds; the fragment keeps the result's node as
         * frontPath.
         */
        void frontImageSuccess(UploadTaskResult uploadTaskResult);

        /**
         * Called after the rear image upload succeeds; the fragment keeps the result's node as
         * rearPath.
         */
        void rearImageSuccess(UploadTaskResult uploadTaskResult);

        void onErrors(String message);

        void onSucess(VerificationStateBean verificationStateBean);


    }

    interface Presenter extends IBaseTouristPresenter {
        /**
         * position selects the front image (0) or the rear image (1). The presenter reports
         * success through frontImageSuccess or rearImageSuccess accordingly.
         */
        void uploadImage(String url, int position, int type);
    }
}
