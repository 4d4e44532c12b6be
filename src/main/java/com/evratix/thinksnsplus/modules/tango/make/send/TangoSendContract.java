/*
 * Defines the two sides of the send screen. The view receives a success object, an error string,
 * and image and audio upload results, each paired with an int type. The presenter offers three
 * send variants and two image uploads, and both uploads take a path, a type and a width. All three
 * send variants take the same content, mark, media-URL and coin strings, a list of TangoDatas and
 * a category. They differ only in their extra argument: a token, a draft id, or a group status.
 */
package com.evratix.thinksnsplus.modules.tango.make.send;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;

import java.util.List;

public interface TangoSendContract {
    interface View extends IBaseView<Presenter> {

        void onSucess(Object object);

        void onErrors(String error);

        void imageSuccess(UploadTaskResult imageBean, int type);

        void audioSuccess(UploadTaskResult audioBean, int type);
    }

    interface Presenter extends IBasePresenter {

        void sendTango(String content, String feedMark, String images,
                       String audioUrl, String videoUrl, String tangoCoin, String imagev, List<TangoDetailBean.TangoDatas> datas, int category, String token);

        void sendTangoDraft(String content, String feedMark, String images,
                            String audioUrl, String videoUrl, String tangoCoin, String imagev, String id, List<TangoDetailBean.TangoDatas> datas,  int category);

        void sendTangoMoreTrack(String content, String feedMark, String images,
                                String audioUrl, String videoUrl, String tangoCoin, String groupStatus, List<TangoDetailBean.TangoDatas> datas, int category);

        void uploadImage(String path, int type, int width);

        void uploadImageImagev(String path, int type, int width);
    }
}
