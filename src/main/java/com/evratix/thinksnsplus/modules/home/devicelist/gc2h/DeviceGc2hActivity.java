/*
 * Screen for one Gc2h device: startActivitys opens it with the clicked device attached to the
 * intent, componentInject builds the component from the app component and a presenter module
 * wrapping the container fragment, and getFragment supplies that fragment.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.home.devicelist.data.DeviceListBean;

public class DeviceGc2hActivity extends TSActivity<DeviceGc2hPresenter, DeviceGc2hFragment> {

    public UserInfoBean userInfoBean;

    public static final void startActivitys(Activity mActivity, DeviceListBean deviceBean) {
        Intent intent = new Intent(mActivity, DeviceGc2hActivity.class);
        // The cast picks the Parcelable overload of putExtra and fails with ClassCastException if
        // the bean isn't Parcelable.
        intent.putExtra("currentOnClickDeviceBean", (Parcelable) deviceBean);
        mActivity.startActivity(intent);
    }

    @Override
    public void componentInject() {
        DaggerDeviceGc2hComponent.builder().appComponent(AppApplication.AppComponentHolder.getComponent())
                .deviceGc2hPresenterModule(new DeviceGc2hPresenterModule(mContanierFragment))
                .build().inject(this);
    }

    @Override
    public DeviceGc2hFragment getFragment() {
        return DeviceGc2hFragment.getInstance();
    }

}
