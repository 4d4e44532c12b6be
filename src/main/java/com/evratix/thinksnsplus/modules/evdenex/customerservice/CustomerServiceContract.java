/*
 * Defines both sides of the customer service screen. The view receives problem lists, error
 * messages and the result of a conversation-user check, and the presenter loads problems, checks a
 * user and reports upload states.
 */
package com.evratix.thinksnsplus.modules.evdenex.customerservice;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UserTokenBean;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;
import com.evratix.thinksnsplus.data.beans.tools.ProblemDetailBean;

import java.util.List;

public interface CustomerServiceContract {
    interface View extends IBaseView<Presenter> {
        void onSucess(List<TiXianBean> voList);

        void setProblemList(List<ProblemDetailBean> problems);

        void onErrors(String message);

        void onSuccessCheckConversationUser(UserTokenBean bean);
    }
    interface Presenter extends IBaseTouristPresenter {
        void getProblem();

        void sendSuccess();

        void sendVideo();

        /**
         * heUserId goes unchanged to the repository check, and a success comes back through
         * onSuccessCheckConversationUser.
         */
        void getCheckConversationUser(String heUserId);

    }


}
