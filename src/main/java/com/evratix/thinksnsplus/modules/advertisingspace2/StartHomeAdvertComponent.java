/*
 * Declares the activity's injector, which depends on AppComponent for the Application and
 * ServiceManager and on StartHomeAdvertPresenterModule for the view.
 */
package com.evratix.thinksnsplus.modules.advertisingspace2;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = StartHomeAdvertPresenterModule.class)
public interface StartHomeAdvertComponent  extends InjectComponent<StartHomeAdvertActivity> {

}
