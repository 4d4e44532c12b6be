/*
 * Hosts the device hint fragment and is started from a device list entry. componentInject passes
 * the hosted fragment to the presenter module as the view, so the injected presenter reports back
 * to that fragment.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.hint;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.home.devicelist.data.DeviceListBean;

/**
 * 设备提示列表
 */
public class DeviceHintActivity extends TSActivity<DeviceHintPresenter, DeviceHintFragment> {
  public UserInfoBean userInfoBean;

  /**
   * 启动设备提示页
   */
  public static final void startActivitys(Activity context, DeviceListBean deviceListBean) {
    Intent devicelist_intent = new Intent(context, DeviceHintActivity.class);
    // The bean is cast to Parcelable, so its class must implement Parcelable or this throws
    // ClassCastException. The fragment reads both extras in initView.
    devicelist_intent.putExtra("deviceListBean", (Parcelable) deviceListBean);
    devicelist_intent.putExtra("device_sn", deviceListBean.getDevice_sn());
    context.startActivity(devicelist_intent);
  }

  @Override public void componentInject() {
    // mContanierFragment must already exist here, because the view factory rejects a null view
    // when the presenter is built during inject.
    DaggerDeviceHintComponent.builder()
        .appComponent(AppApplication.AppComponentHolder.getComponent())
        .deviceHintPresenterModule(new DeviceHintPresenterModule(mContanierFragment))
        .build()
        .inject(this);
  }


  @Override public DeviceHintFragment getFragment() {
    return DeviceHintFragment.getInstance();
  }
}
