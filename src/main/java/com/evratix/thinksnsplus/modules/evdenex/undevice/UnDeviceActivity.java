/*
 * Activity for a single device screen. startActivitys parcels a DeviceListBean under "devicebean"
 * and sets no "pageNum" extra, so UnDeviceFragment takes its parcel branch. componentInject builds
 * DaggerUnDeviceComponent with the container fragment as the contract View.
 */
package com.evratix.thinksnsplus.modules.evdenex.undevice;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.home.devicelist.data.DeviceListBean;

public class UnDeviceActivity extends TSActivity<UnDevicePresenter, UnDeviceFragment> {

    public static final void startActivitys(Activity activity, DeviceListBean listBean) {
        Intent intentss = new Intent(activity, UnDeviceActivity.class);
        // The cast selects the Parcelable overload of putExtra. It fails at run time with
        // ClassCastException if the bean is not Parcelable.
        intentss.putExtra("devicebean", (Parcelable) listBean);
        activity.startActivity(intentss);
    }


    @Override
    public void componentInject() {
        // The container fragment becomes the presenter's View, so presenter callbacks such as
        // onSucess land in that fragment.
        DaggerUnDeviceComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .unDevicePresenterModule(new UnDevicePresenterModule(mContanierFragment))
                .build()
                .inject(this);

    }

    @Override
    public UnDeviceFragment getFragment() {
        // Returns a new fragment on each call.
        return UnDeviceFragment.getInstance();
    }
}
