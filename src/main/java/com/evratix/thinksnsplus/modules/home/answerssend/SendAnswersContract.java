/*
 * Contract between the send-answers view and presenter. Upload methods take a path, a media type
 * and a size. View callbacks return each upload as an UploadTaskResult with an index.
 * addQuestionAnswers takes the question id, body and device name together with lists of those
 * results and music sheets.
 */
package com.evratix.thinksnsplus.modules.home.answerssend;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;

import java.util.List;

public interface SendAnswersContract {

    interface View extends IBaseView<Presenter> {

        /**
         *失败
         */
        void onErrors(String error);

        /**
         * 成功
         * @param data
         */
        void onSucess(Object data);

        /**
         * Each upload callback pairs its result with an integer index passed alongside it.
         */
        void imagesSuccess(UploadTaskResult result, int index);

        void videoOnSucess(UploadTaskResult result, int index);

        void videoCoverOnSucess(UploadTaskResult result, int index);
        void audioSuccess(UploadTaskResult result, int index);
    }

    interface Presenter extends IBaseTouristPresenter {
        /**
         * The four result lists are kept separate by media kind, matching the four upload methods
         * and their four callbacks.
         */
        void addQuestionAnswers(String questionsId, String body, String device_name, List<UploadTaskResult> imagesResults,
                      List<UploadTaskResult> videosResults, List<UploadTaskResult> videoCoversResults, List<UploadTaskResult> audiosResults,List<SheetMusicListBean> musics);
        /**
         * Takes the whole draft as one SendAnswersBean, which holds paths and music rather than
         * upload results.
         */
        void sendAnswersBean(SendAnswersBean sendAnswersBean);
        void uploadImages(String Paths, int mediaTypeImage, int size);
        void uploadVideo(String Paths, int mediaTypeImage, int size);
        void uploadVideoCover(String Paths, int mediaTypeImage, int size);
        void uploadAudio(String Paths, int mediaTypeImage, int size);
    }

}
