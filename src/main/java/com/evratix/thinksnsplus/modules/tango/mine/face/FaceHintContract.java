/*
 * Pairs the face-hint view and presenter. The presenter uploads an image by its path, and the view
 * gets the upload result through ImageSuccess, alongside error and list callbacks.
 */
package com.evratix.thinksnsplus.modules.tango.mine.face;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;

import java.util.List;

public interface FaceHintContract {
    interface View extends IBaseView<Presenter> {

        void onErrors(String message);

        void onSucess(List<TiXianBean> bean);

        void ImageSuccess(UploadTaskResult uploadTaskResult);


    }

    interface Presenter extends IBaseTouristPresenter {
        /**
         * FaceHintFragment always passes 1 for both id and type.
         */
        void uploadImage(String mIMGPath, int id, int type);
    }

}
