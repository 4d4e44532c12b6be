/*
 * Hosts the device-hint PDF screen. startActivitys launches it with a product bean in the intent.
 * componentInject builds the PDF component around the container fragment, so the presenter
 * receives that fragment as its view. getFragment returns a new fragment on each call.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.hint.pdf;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.ProcuctListBean;

public class DeviceHintPDFActivity extends TSActivity<DeviceHintPDFPresenter, DeviceHintPDFFragment> {

    /**
     * The extra key must match the key the fragment reads in initView.
     */
    public static final void startActivitys(Activity activity, ProcuctListBean procuctListBean) {
        Intent intent = new Intent(activity, DeviceHintPDFActivity.class);
        intent.putExtra("procuctListBean", procuctListBean);
        activity.startActivity(intent);
    }

    @Override
    public void componentInject() {
        // If mContanierFragment were null here, providing the view would fail the factory's
        // not-null check.
        DaggerDeviceHintPDFComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .deviceHintPDFPresenterModule(new DeviceHintPDFPresenterModule(mContanierFragment))
                .build()
                .inject(this);

    }

    @Override
    public DeviceHintPDFFragment getFragment() {
        return DeviceHintPDFFragment.getInstance();
    }

  
}
