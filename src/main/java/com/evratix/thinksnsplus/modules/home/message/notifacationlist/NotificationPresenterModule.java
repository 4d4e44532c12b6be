/*
 * Dagger module that holds the NotificationContract.View it was built with and returns that same
 * instance for each request.
 */
package com.evratix.thinksnsplus.modules.home.message.notifacationlist;

import dagger.Module;
import dagger.Provides;

@Module
public class NotificationPresenterModule {
    private final NotificationContract.View mView;

    public NotificationPresenterModule(NotificationContract.View view) {
        mView = view;
    }

    @Provides
    NotificationContract.View provideNotificationContractView() {
        return mView;
    }
}
