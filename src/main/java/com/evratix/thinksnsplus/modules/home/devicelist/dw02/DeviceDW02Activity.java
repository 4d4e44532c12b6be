/*
 * Hosts the DW02 device screen. A static launcher puts the tapped device into the intent, and the
 * container fragment comes from DeviceDW02Fragment.getInstance. componentInject builds the DW02
 * component with that fragment as the contract view, so the activity gets its presenter.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.dw02;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.home.devicelist.data.DeviceListBean;

public class DeviceDW02Activity extends TSActivity<DeviceDW02Presenter, DeviceDW02Fragment> {
    public UserInfoBean userInfoBean;

    /**
     * 启动方法
     *
     * @param context
     */
    public static final void startActivitys(Activity context, DeviceListBean currentOnClickDeviceBean) {
        Intent mIntent = new Intent(context, DeviceDW02Activity.class);
        // The bean is stored under the key "currentOnClickDeviceBean". The cast throws
        // ClassCastException at run time unless the given bean implements Parcelable.
        mIntent.putExtra("currentOnClickDeviceBean", (Parcelable) currentOnClickDeviceBean);
        context.startActivity(mIntent);
    }

    @Override
    public DeviceDW02Fragment getFragment() {
        return DeviceDW02Fragment.getInstance();
    }

    @Override
    public void componentInject() {
        // mContanierFragment becomes the view held by the presenter module, so it must already be
        // set when this runs.
        DaggerDeviceDW02Component
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .deviceDW02PresenterModule(new DeviceDW02PresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
