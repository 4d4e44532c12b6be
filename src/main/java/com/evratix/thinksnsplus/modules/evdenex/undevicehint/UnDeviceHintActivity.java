/*
 * Hosts the device-hint screen. startActivitys puts a message bean and a device name into the
 * intent under the keys "bean" and "deviceName". componentInject builds the hint component from
 * the app component and a module that wraps the container fragment as the view, then injects this
 * activity.
 */
package com.evratix.thinksnsplus.modules.evdenex.undevicehint;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UndeviceMessageBean;

public class UnDeviceHintActivity extends TSActivity<UnDeviceHintPresenter, UnDeviceHintFragment> {

    public static final void startActivitys(Activity activity, UndeviceMessageBean bean,String deviceName) {
        Intent i = new Intent(activity, UnDeviceHintActivity.class);
        i.putExtra("bean", bean);
        i.putExtra("deviceName", deviceName);
        activity.startActivity(i);
    }


    @Override
    public void componentInject() {
        DaggerUnDeviceHintComponent.builder().appComponent(AppApplication.AppComponentHolder.getComponent())
                .unDeviceHintPresenterModule(new UnDeviceHintPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public UnDeviceHintFragment getFragment() {
        return UnDeviceHintFragment.getInstance();
    }
}
