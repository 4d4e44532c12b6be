/*
 * Declares the component for the phone-update screen. It draws the Application and ServiceManager
 * from AppComponent and the contract view from UpdataPhonePresenterModule, and its `inject` method
 * comes from InjectComponent.
 */
package com.evratix.thinksnsplus.modules.settings.updataphone;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(
    dependencies = AppComponent.class,
    modules = UpdataPhonePresenterModule.class
)
public interface UpdataPhoneComponent extends InjectComponent<UpdataPhoneActivity> {

}
