/*
 * Hosts a DeviceInstallFragment and builds the component that injects its presenter. It also
 * offers a static entry point that opens the screen for a given message bean.
 */
package com.evratix.thinksnsplus.modules.evdenex.install;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UndeviceMessageBean;

public class DeviceInstallActivity extends TSActivity<DeviceInstallPresenter, DeviceInstallFragment> {



    @Override
    public void componentInject() {
        // The container fragment is passed as the contract view, so the presenter built here talks
        // to that fragment.
        DaggerDeviceInstallComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .deviceInstallPresenterModule(new DeviceInstallPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public DeviceInstallFragment getFragment() {
        return DeviceInstallFragment.getInstance();
    }


    /**
     * The key "bean" must match the one the fragment reads in initView; there the extra is cast
     * back to UndeviceMessageBean.
     */
    public static final void startActivitys(Activity activity, UndeviceMessageBean info) {
        Intent intent = new Intent(activity, DeviceInstallActivity.class);
        intent.putExtra("bean", info);
        activity.startActivity(intent);
    }

}
