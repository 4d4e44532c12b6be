/*
 * Declares the scoped component that takes Application and ServiceManager from AppComponent, takes
 * the view from the presenter module, and injects NewObtainCodeActivity.
 */
package com.evratix.thinksnsplus.modules.settings.updataphone.newobtaincode.obtaincode;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class,
        modules = NewObtainCodePresenterModule.class)
public interface NewObtainCodeComponent extends InjectComponent<NewObtainCodeActivity> {

}
