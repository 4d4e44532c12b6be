/*
 * Presenter for the user-list screen. It only passes the view to AppBasePresenter; context and
 * repository are set afterwards by UserListPresenter_MembersInjector.
 */
package com.evratix.thinksnsplus.modules.settings.userlist;

import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

public class UserListPresenter extends AppBasePresenter<UserListContract.View> implements UserListContract.Presenter {

    @Inject
    public UserListPresenter(UserListContract.View rootView) {
        super(rootView);
    }


}
