/*
 * Hosts the device list fragment and injects its presenter. It builds a DeviceListComponent from
 * the application-wide component and a module that wraps the fragment as the presenter's view.
 */
package com.evratix.thinksnsplus.modules.home.devicelist;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class DeviceListActivity extends TSActivity<DeviceListPresenter, DeviceListFragment> {


    public static final void startActivitys(Activity activity){
        Intent intent = new Intent(activity, DeviceListActivity.class);
        activity.startActivity(intent);
    }
    @Override
    public void componentInject() {
        // mContanierFragment must already hold the fragment here, because the module hands it to
        // the presenter as its view and the view factory rejects null.
        DaggerDeviceListComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .deviceListPresenterModule(new DeviceListPresenterModule(mContanierFragment))
                .build().inject(this);
    }

    @Override
    public DeviceListFragment getFragment() {
        return DeviceListFragment.getInstance();
    }
}
