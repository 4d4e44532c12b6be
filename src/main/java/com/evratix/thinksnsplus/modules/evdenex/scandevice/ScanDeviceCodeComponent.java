/*
 * Declares the scan-device injector: it depends on AppComponent for application-wide objects,
 * takes its view from ScanDeviceCodePresenterModule, and carries the fragment scope that holds one
 * presenter per component.
 */
package com.evratix.thinksnsplus.modules.evdenex.scandevice;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = ScanDeviceCodePresenterModule.class)
public interface ScanDeviceCodeComponent extends InjectComponent<ScanDeviceCodeActivity>  {
}
