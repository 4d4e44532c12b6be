/*
 * Hosts the user-list screen, with a UserListFragment as its content. componentInject builds the
 * injection component from the application's AppComponent and a module wrapping that fragment,
 * then injects this activity.
 */
package com.evratix.thinksnsplus.modules.settings.userlist;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public class UserListActivity extends TSActivity<UserListPresenter,UserListFragment> {

    /**
     * Starts the screen with an explicit intent and no extras.
     */
    public static final void startActivitys(Activity activity) {
        activity.startActivity(new Intent(activity, UserListActivity.class));
    }


    public UserInfoBean userInfoBean;

    @Override
    public UserListFragment getFragment() {
        return UserListFragment.getInstance();
    }

    @Override
    public void componentInject() {

        // The fragment becomes the presenter's view. If mContanierFragment is null here, the view
        // factory throws NullPointerException when the view is requested.
        DaggerUserListComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .userListPresenterModule(new UserListPresenterModule(mContanierFragment))
                .build().inject(this);
    }
}
