/*
 * Hosts the start device-choice screen. It supplies a StartChooseDeviceFragment as its content,
 * and in componentInject it builds the Dagger component that gives it a presenter bound to that
 * fragment.
 */
package com.evratix.thinksnsplus.modules.evdenex.starttypechoose;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public class StartChooseDeviceActivity extends TSActivity<StartChooseDevicePresenter, StartChooseDeviceFragment> {

    public UserInfoBean userInfoBean;
    public StartChooseDeviceActivity() {
    }
    @Override
    public void componentInject() {
        // Passes mContanierFragment as the view, so the presenter works with the hosted fragment;
        // the module factory rejects a null view when the presenter is built.
        DaggerStartChooseDeviceComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .startChooseDevicePresenterModule(new StartChooseDevicePresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    public static final void startActivitys(Activity activity) {
        activity.startActivity(new Intent(activity, StartChooseDeviceActivity.class));
    }

    @Override
    public StartChooseDeviceFragment getFragment() {
        // Returns a new fragment on every call.
        return StartChooseDeviceFragment.getInstance();
    }

}
