/*
 * Hosts the device settings screen: componentInject builds the component from the app-wide
 * component and a presenter module wrapping mContanierFragment, then injects the presenter into
 * this activity. getFragment supplies the fragment instance, and the three startActivitys
 * overloads open the screen with no extra, with a byte array under "data", or with a device bean
 * under "currentOnClickDeviceBean".
 */
package com.evratix.thinksnsplus.modules.home.devicelist.apx2;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.home.devicelist.data.DeviceListBean;

public class DeviceApx2SettingActivity extends TSActivity<DeviceApx2SettingPresenter, DeviceApx2SettingFragment> {


    public UserInfoBean userInfoBean;

    @Override
    public void componentInject() {
        // If mContanierFragment is still null here, the view factory throws NullPointerException
        // when the presenter is built inside inject.
        DaggerDeviceApx2SettingComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .deviceApx2SettingPresenterModule(new DeviceApx2SettingPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public DeviceApx2SettingFragment getFragment() {
        return DeviceApx2SettingFragment.getInstance();
    }
    public static final void startActivitys(final Activity activity){
        final Intent intent = new Intent(activity, DeviceApx2SettingActivity.class);
        activity.startActivity(intent);
    }
    public static final void startActivitys(final Activity activity,byte[] data){
        final Intent intent = new Intent(activity, DeviceApx2SettingActivity.class);
        intent.putExtra("data", data);
        activity.startActivity(intent);
    }
    public static final void startActivitys(final Activity activity,DeviceListBean currentOnClickDeviceBean){
        final Intent intent = new Intent(activity, DeviceApx2SettingActivity.class);
        // The cast selects the Parcelable overload of putExtra and throws ClassCastException if
        // the bean does not implement Parcelable.
        intent.putExtra("currentOnClickDeviceBean", (Parcelable) currentOnClickDeviceBean);
        activity.startActivity(intent);
    }
}
