/*
 * Declares the injector for NewActionActivity, in fragment scope, taking shared services from
 * AppComponent and the view from NewActionPresenterModule.
 */
package com.evratix.thinksnsplus.modules.home.actionnew;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(
        dependencies = AppComponent.class,
        modules = {NewActionPresenterModule.class}
)
public interface NewActionComponent extends InjectComponent<NewActionActivity> {
}
