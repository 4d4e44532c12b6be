/*
 * Opens the device setting screen: startActivitys launches it with raw data bytes and the chosen
 * DeviceListBean as extras, getFragment supplies the DeviceSettingFragment, and componentInject
 * builds DaggerDeviceSettingComponent to give the activity its presenter.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.devicesetting;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.home.devicelist.data.DeviceListBean;

public class DeviceSettingActivity  extends TSActivity<DeviceSettingPresenter, DeviceSettingFragment> {
    public UserInfoBean userInfoBean;

    public static final void startActivitys(Activity act, byte[] data, DeviceListBean bean){
        Intent intent = new Intent(act, DeviceSettingActivity.class);
        intent.putExtra("data",data);
        // The cast picks the Parcelable overload of putExtra; DeviceListBean is also Serializable,
        // so without it the call would be ambiguous. Readers must fetch the bean under the key
        // "currentOnClickDeviceBean".
        intent.putExtra("currentOnClickDeviceBean",(Parcelable) bean);
        act.startActivity(intent);
    }
    @Override
    public DeviceSettingFragment getFragment() {
        return DeviceSettingFragment.getInstance();
    }

    @Override
    public void componentInject() {
        DaggerDeviceSettingComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .deviceSettingPresenterModule(new DeviceSettingPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
