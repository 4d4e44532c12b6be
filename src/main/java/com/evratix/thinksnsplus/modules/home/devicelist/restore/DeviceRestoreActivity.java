/*
 * Activity hosting the device-restore fragment; componentInject builds its Dagger component from
 * the shared app component and a module wrapping the hosted fragment, then injects the presenter.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.restore;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public class DeviceRestoreActivity extends TSActivity<DeviceRestorePresenter, DeviceRestoreFragment> {

    public UserInfoBean userInfoBean;

    /**
     * The string argument travels in the intent under the key "cnStr".
     */
    public static final void startActivitys(Activity context,String cashs){
        Intent intent=new Intent(context,DeviceRestoreActivity.class);
        intent.putExtra("cnStr",cashs);
        context.startActivity(intent);
    }



    @Override
    public DeviceRestoreFragment getFragment() {
        return DeviceRestoreFragment.getInstance();
    }



    @Override
    public void componentInject() {

        DaggerDeviceRestoreComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .deviceRestorePresenterModule(new DeviceRestorePresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
