/*
 * Declares the PDF screen's injector: it depends on AppComponent for shared objects, takes its
 * view from DeviceHintPDFPresenterModule, and injects DeviceHintPDFActivity.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.hint.pdf;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = DeviceHintPDFPresenterModule.class)
public interface DeviceHintPDFComponent extends InjectComponent<DeviceHintPDFActivity> {

}
