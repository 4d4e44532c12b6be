/*
 * Dagger component that builds the presenter for ObtainCodeActivity. The app-wide AppComponent
 * supplies shared dependencies, and ObtainCodePresenterModule supplies the view.
 */
package com.evratix.thinksnsplus.modules.settings.updataphone.obtaincode;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = ObtainCodePresenterModule.class)
public interface ObtainCodeComponent extends InjectComponent<ObtainCodeActivity> {

}
