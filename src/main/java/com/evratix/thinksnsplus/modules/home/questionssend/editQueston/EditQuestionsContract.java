/*
 * Pairs the view and presenter interfaces of the question-editing screen. The presenter exposes
 * audio uploads, image or video uploads, fetching a question's detail and submitting a new
 * question. The view receives each outcome through a matching callback, and onErrors carries
 * failures as a string.
 */
package com.evratix.thinksnsplus.modules.home.questionssend.editQueston;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.QuestionsAnswersBean;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;

import java.util.List;

public interface EditQuestionsContract {
    interface View extends IBaseView<Presenter> {

        void audioSuccess(UploadTaskResult taskResult, int position);

        void imageOrVideoOnSucess(UploadTaskResult taskResult,int type);

        void onSucess(List<TiXianBean> tiXianBeans);

        void onSuccessQuestionDetail(QuestionsAnswersBean bean);

        void onSucessAddQuestion(Object o);

        void onErrors(String ex);
    }

    interface Presenter extends IBaseTouristPresenter{
        void uploadAudio(String file, int size, int mediaDuration);

        void uploadImageOrVideo(String file, int i, int duration);

        void getQuestionDetail(String question_id);

        void addQuestion(String title, String desc, String label_id, List<UploadTaskResult> images,List<UploadTaskResult> videos, String lat, String lng, String city);
    }
}
