/*
 * Pairs the view and presenter interfaces of the group chat screen: the presenter's methods start
 * requests, and the view's callbacks receive the results or an error message.
 */
package com.evratix.thinksnsplus.modules.evdenex.customerservice.groupchat;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UserTokenBean;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;
import com.evratix.thinksnsplus.data.beans.tools.ChatServiceNoriceBean;
import com.evratix.thinksnsplus.data.beans.tools.ProblemDetailBean;

import java.util.List;

public interface GroupChatContract {
    /**
     * onErrors receives a plain message string; several presenter failure handlers call it after
     * their base handling.
     */
    interface View extends IBaseView<Presenter> {
        void onSuccessProblemDetail(ProblemDetailBean data);

        void onErrors(String message);

        void setProblemList(List<ProblemDetailBean> data);

        void onSuccessChatServiceNotice(ChatServiceNoriceBean data);

        void onSucess(List<TiXianBean> data);

        void onSuccessCheckConversationUser(UserTokenBean data);

    }

    /**
     * Each request method returns nothing; results arrive only through the View callbacks.
     */
    interface Presenter extends IBaseTouristPresenter{
        void getProblem();

        void getProlemId(String id);

        void getProlemList();

        void serviceNotice();

        void getCheckConversationUser(String username);

    }
}
