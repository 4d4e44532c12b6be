/*
 * Pairs the arranger screen's view callbacks with the presenter's requests: the presenter uploads
 * audio, loads tango detail, saves or updates drafts and downloads files, while the view receives
 * the results and error messages.
 */
package com.evratix.thinksnsplus.modules.tango.originalityarranger;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.beans.tango.SendTangoBean;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;

import java.util.List;

public interface OriginalityArrangerContract {

    interface View extends IBaseView<Presenter> {

        void audioSuccess(UploadTaskResult o, int position);

        void onSucess(TangoDetailBean o);

        void onErrors(String o);

        void onSucessSendDraft(Object draftId);

        void onDownLoadSaveSuccess();
    }

    interface Presenter extends IBaseTouristPresenter {
        /**
         * position is passed in here, and audioSuccess also receives a position along with the
         * upload result.
         */
        void uploadAudio(String path, int type, int position);

        void getTangoMusicDetail(String tangoId);

        /**
         * sendTangoDraft takes draftId last, while changeTangoDraft takes it first and ends with
         * originalDynamic instead.
         */
        void sendTangoDraft(String title, String content, String audio, String cover, int type,
                            List<SendTangoBean.TracksBean> tracks, int authority,
                            String music, int status, String draftId);

        void changeTangoDraft(String draftId, String title, String content, String audio, String cover, int type,
                              List<SendTangoBean.TracksBean> tracks, int authority,
                              String music, int status, String originalDynamic);

        void downloadFile(String url);
    }

}
