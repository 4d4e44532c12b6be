/*
 * Hosts the withdrawal-record screen. startActivitys opens it with a plain intent, and getFragment
 * supplies a new list fragment. componentInject builds the component from the app-wide
 * AppComponent and a module that wraps the container fragment as the contract view, then injects
 * this activity's presenter.
 */
package com.evratix.thinksnsplus.modules.tango.mine.tixian;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public class TixianJIluActivity extends TSActivity<TixianJIluPresenter, TixianJIluFragment> {

    public UserInfoBean userInfoBean;


    public static final void startActivitys(Activity activity) {
        Intent intent = new Intent(activity, TixianJIluActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public TixianJIluFragment getFragment() {
        return TixianJIluFragment.getInstance();
    }

    @Override
    public void componentInject() {
        // The module is built from mContanierFragment, so that fragment must already exist here. A
        // null one makes the view factory throw NullPointerException when the presenter is
        // created.
        DaggerTixianJIluComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .tixianJIluPresenterModule(new TixianJIluPresenterModule(mContanierFragment))
                .build()
                .inject(this);

    }

}
