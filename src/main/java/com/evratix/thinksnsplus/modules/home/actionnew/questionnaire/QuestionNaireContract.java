/*
 * Defines how the questionnaire view and its presenter talk to each other. The presenter loads a
 * questionnaire by id and submits the answers together with the time spent, the answers being one
 * JSON string. The view receives either the loaded questionnaire, a commit success or an error
 * message.
 */
package com.evratix.thinksnsplus.modules.home.actionnew.questionnaire;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.QuestionNaireBean;

public interface QuestionNaireContract {

    interface View extends IBaseView<Presenter> {

        void onSucess(QuestionNaireBean questionNaireBean);
        void onSuccessCommit() ;
        void onErrors(String e) ;
    }

    interface Presenter extends IBaseTouristPresenter {
        void getWenJuan(String id);
        void commitWenJuan(String wenjuanId, String user_time, String answers) ;
    }
}
