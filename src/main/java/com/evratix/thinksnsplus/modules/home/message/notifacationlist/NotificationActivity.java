/*
 * Hosts a NotificationFragment and injects its NotificationPresenter through a generated Dagger
 * component, which is built from the application-wide component and a module that receives the
 * container fragment.
 */
package com.evratix.thinksnsplus.modules.home.message.notifacationlist;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class NotificationActivity extends TSActivity<NotificationPresenter, NotificationFragment> {

    @Override
    public void componentInject() {
        DaggerNotificationComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .notificationPresenterModule(new NotificationPresenterModule(mContanierFragment))
                .build()
                .inject(this);

    }

    @Override
    public NotificationFragment getFragment() {
        // Creates a new fragment instance on each call rather than reusing one.
        return NotificationFragment.newInstance();
    }
}
