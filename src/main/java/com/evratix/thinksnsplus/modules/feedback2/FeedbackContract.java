/*
 * Defines the contract between the feedback view and presenter. The presenter uploads images and
 * submits feedback text with picture references. The view receives per-position image results,
 * error messages and a final success callback.
 */
package com.evratix.thinksnsplus.modules.feedback2;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;

public interface FeedbackContract {

    interface View extends IBaseView<Presenter> {
        /**
         * Reports one finished image upload together with the position it belongs to.
         */
        void ImageSuccess(UploadTaskResult taskResult, int position);

        void onError(String message);

        void uploadInfoSuccess();
    }

    interface Presenter extends IBasePresenter {
        void uploadInfo(String type, String place, String content, String[] pictures, String name, String phoneNum);

        void uploadImage(String path, int name, int position);

        void commitData(String option, String scene, String content, String[] pictures);
    }
}
