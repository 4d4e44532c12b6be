/*
 * Hosts DeviceOtherFragment and gets its presenter injected. componentInject() builds a new
 * component each time it runs, passing the container fragment to the module. Two static launchers
 * open this screen with different sets of extras.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.other;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.home.devicelist.data.DeviceListBean;

public class DeviceOtherActivity extends TSActivity<DeviceOtherPresenter, DeviceOtherFragment> {
    @Override
    public void componentInject() {
        DaggerDeviceOtherComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .deviceOtherPresenterModule(new DeviceOtherPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public DeviceOtherFragment getFragment() {
        return DeviceOtherFragment.getInstance();
    }

    /**
     * The cast means the bean must implement Parcelable, or this throws ClassCastException at
     * runtime; the bean is stored under the key "bean".
     */
    public static final void startActivitys(Activity activity, DeviceListBean deviceListBean) {
        Intent intent=new Intent(activity,DeviceOtherActivity.class);
        intent.putExtra("bean",(Parcelable) deviceListBean);
        activity.startActivity(intent);
    }
    /**
     * Uses the keys "xlh" and "deviceListBean", not "bean", so the receiving side must check which
     * launcher set which keys.
     */
    public static final void startActivitys(Activity activity,String deviceListBean,DeviceListBean bean) {
        Intent intent=new Intent(activity,DeviceOtherActivity.class);
        intent.putExtra("xlh",deviceListBean);
        intent.putExtra("deviceListBean",(Parcelable) bean);
        activity.startActivity(intent);
    }
}
