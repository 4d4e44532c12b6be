/*
 * Sets the contract between the edit-answers view and presenter. The presenter submits an answer
 * either as a SendAnswersBean or from a question id, text, audio and lists of uploaded images,
 * videos, audio and sheet music, and it uploads single files by url, type and position. The view
 * receives a success object or error text, plus one callback per media kind with the upload result
 * and its type.
 */
package com.evratix.thinksnsplus.modules.home.questionssend.editanswer;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;

import java.util.List;

public interface EditAnswersContract {
    interface View extends IBaseView<Presenter> {

        void onSucess(Object object);

        void onErrors(String string);

        void imagesSuccess(UploadTaskResult result,int type);

        void videoOnSucess(UploadTaskResult result,int type);

        void audioSuccess(UploadTaskResult result,int type);
    }

    interface Presenter extends IBaseTouristPresenter {

        void sendAnswersBean(SendAnswersBean sendAnswersBean);

        void addQuestionAnswers(String questionId, String content, String audio, List<UploadTaskResult> imageList, List<UploadTaskResult> videoList, List<UploadTaskResult> audioList,  List<SheetMusicListBean> sheetMusicList);

        void uploadImages(String url,int type,int position);

        void uploadVideo(String url,int type,int position);

        void uploadAudio(String url,int type,int position);

    }

}
