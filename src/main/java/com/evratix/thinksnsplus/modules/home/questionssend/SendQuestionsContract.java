/*
 * Contract between the question-sending screen and its presenter. The presenter uploads image,
 * video and audio files and submits a question with a title, content, tag, uploaded image and
 * video results, and two more strings. The view receives upload results with the caller's task id
 * or position, the result of adding a question, a TiXianBean list and error messages.
 */
package com.evratix.thinksnsplus.modules.home.questionssend;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;
import com.evratix.thinksnsplus.modules.other.AwardBean;

import java.util.List;

public interface SendQuestionsContract {
    interface View extends IBaseView<Presenter> {
        void onErrors(String msg);

        void onSucess(List<TiXianBean> data);

        void imageOrVideoOnSucess(UploadTaskResult result, int taskId);

        void onSucessAddQuestion(AwardBean data);

        void audioSuccess(UploadTaskResult id, int position);
    }

    interface Presenter extends IBaseTouristPresenter {
        void uploadImageOrVideo(String filePaths, int uploadIsuccess, int position);

        void addQuestion(String wendaTitle, String wendaContent, String wendaTag,
                         List<UploadTaskResult> imageUrl,
                         List<UploadTaskResult> videoUrl,
                         String homework_url, String filePath);

        void uploadAudio(String filePath, int taskId, int position);
    }
}
