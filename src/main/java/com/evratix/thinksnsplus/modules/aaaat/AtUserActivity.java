/*
 * Hosts AtUserListFragment for picking a user to mention. Callers start it for a result and read
 * the chosen user from the BUNDLE_AT_USER extra. componentInject builds the Dagger component from
 * the app component and a presenter module that wraps the container fragment, then injects this
 * activity.
 */
package com.evratix.thinksnsplus.modules.aaaat;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * @ 用户：选中的用户以 "at_user" 放入结果返回
 */
public class AtUserActivity extends TSActivity<AtUserListPresenter, AtUserListFragment> {

    public static final String BUNDLE_AT_USER = "at_user";

    public static void startAtUserActivityForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, AtUserActivity.class), requestCode);
    }

    @Override
    public void componentInject() {
        DaggerAtUserListComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .atUserListPresenterModule(new AtUserListPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public AtUserListFragment getFragment() {
        return new AtUserListFragment();
    }
}
