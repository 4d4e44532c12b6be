/*
 * Pairs the conversation-list view callbacks with a presenter that can refresh the
 * unread-notification summary.
 */
package com.evratix.thinksnsplus.modules.evdenex.conversationlist;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UnReadNotificaitonBeanV2;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;

import java.util.List;

public interface ConversationListContract {
    interface View extends IBaseView<Presenter> {
        void onSucess(List<TiXianBean> rateBeans);
        void onErrors(String msg);
        void onMessageData(UnReadNotificaitonBeanV2 data);
    }
    /**
     * handleFlushMessage is the presenter call the fragment makes; its result comes back through
     * the View's onMessageData.
     */
    interface Presenter extends IBaseTouristPresenter{
        void handleFlushMessage();
    }
}
