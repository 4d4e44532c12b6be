/*
 * Defines the notification list's view and presenter on the shared list interfaces for
 * SystemConversationBean. The presenter adds readNotification, and a repository loads the list as
 * an Observable keyed by maxId.
 */
package com.evratix.thinksnsplus.modules.home.message.notifacationlist;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.SystemConversationBean;

import java.util.List;

import rx.Observable;

public interface NotificationContract {
    interface View extends ITSListView<SystemConversationBean, Presenter> {

    }

    interface Presenter extends ITSListPresenter<SystemConversationBean> {

        void readNotification();

    }

    interface Repository {

        Observable<List<SystemConversationBean>> getNotificationList(int maxId);
    }
}
