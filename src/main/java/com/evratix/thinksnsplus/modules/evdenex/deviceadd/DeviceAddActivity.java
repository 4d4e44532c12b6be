/*
 * Hosts the device-add screen. The static helpers start it with or without a pageNum extra,
 * getFragment supplies the content fragment, and componentInject builds the Dagger component that
 * sets the presenter.
 */
package com.evratix.thinksnsplus.modules.evdenex.deviceadd;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * @describe 添加硬件
 */
public class DeviceAddActivity extends TSActivity<DeviceAddPresenter, DeviceAddFragment> {
    public static final void startActivitys(Activity activity) {
        activity.startActivity(new Intent(activity, DeviceAddActivity.class));
    }
    public static final void startActivitys(Activity activity, int pageNum) {
        Intent intent = new Intent(activity ,DeviceAddActivity.class);
        // The page number travels under the key pageNum; the one-argument overload sets no extra,
        // so a reader of pageNum gets whatever default it asks for.
        intent.putExtra("pageNum" ,pageNum);
        activity.startActivity(intent);
    }
    @Override
    public DeviceAddFragment getFragment() {
        return DeviceAddFragment.getInstance();
    }

    @Override
    public void componentInject() {
        DaggerDeviceAddComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .deviceAddPresenterModule(new DeviceAddPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
