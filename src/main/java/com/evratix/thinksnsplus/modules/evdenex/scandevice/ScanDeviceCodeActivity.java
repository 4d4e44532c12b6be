/*
 * Hosts ScanDeviceCodeFragment and builds its Dagger component so the presenter is injected.
 * startScanCode launches this screen for a result with request code SCANCODE and sets a static
 * flag that getIsResult reads.
 */
package com.evratix.thinksnsplus.modules.evdenex.scandevice;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class ScanDeviceCodeActivity extends TSActivity<ScanDeviceCodePresenter,ScanDeviceCodeFragment> {

    /**
     * Static and private, so it is shared by every instance and, once startScanCode has run, stays
     * true for the rest of the process.
     */
    private static boolean isResult = false;
    public static final int SCANCODE = 0x22;

    public static final void startScanCode(Activity activity) {
        isResult = true;
        Intent intent = new Intent(activity, ScanDeviceCodeActivity.class);
        activity.startActivityForResult(intent, SCANCODE);
    }


    @Override
    public void componentInject() {
        // mContanierFragment becomes the contract view; if it were null, creating the presenter
        // would fail in the module factory's null check.
        DaggerScanDeviceCodeComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .scanDeviceCodePresenterModule(new ScanDeviceCodePresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    public boolean getIsResult(){
        return isResult;
    }
    @Override
    public ScanDeviceCodeFragment getFragment() {
        return new ScanDeviceCodeFragment();
    }
}
