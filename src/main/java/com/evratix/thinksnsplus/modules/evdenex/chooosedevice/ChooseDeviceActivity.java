/*
 * Hosts the device-choice screen. startActivitys opens it from any Activity, getFragment supplies
 * a new ChooseDeviceFragment, and componentInject wires the presenter to that fragment through the
 * Dagger component.
 */
package com.evratix.thinksnsplus.modules.evdenex.chooosedevice;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public class ChooseDeviceActivity  extends TSActivity<ChooseDevicePresenter, ChooseDeviceFragment> {

    public static final void startActivitys(Activity activity) {
        Intent intent = new Intent(activity, ChooseDeviceActivity.class);
        activity.startActivity(intent);
    }


    public UserInfoBean userInfoBean;



    @Override
    public void componentInject() {
        // The fragment passed to the module becomes the view the presenter is built with. The
        // app-wide component supplies the remaining dependencies.
        DaggerChooseDeviceComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .chooseDevicePresenterModule(new ChooseDevicePresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public ChooseDeviceFragment getFragment() {
        return ChooseDeviceFragment.getInstance();
    }

}
