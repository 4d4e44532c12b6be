/*
 * Presenter for the scan screen. It only passes the injected view to AppBasePresenter and adds no
 * behaviour; @FragmentScoped, together with the component's DoubleCheck, gives one presenter per
 * component.
 */
package com.evratix.thinksnsplus.modules.evdenex.scandevice;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

@FragmentScoped
public class ScanDeviceCodePresenter extends AppBasePresenter<ScanDeviceCodeContract.View> implements ScanDeviceCodeContract.Presenter {

    @Inject
    public ScanDeviceCodePresenter(ScanDeviceCodeContract.View rootView) {
        super(rootView);
    }
}
