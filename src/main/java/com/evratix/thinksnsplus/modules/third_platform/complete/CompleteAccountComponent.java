/*
 * Dagger component that injects CompleteAccountActivity in fragment scope, with app-wide bindings
 * from AppComponent and the View from CompleteAccountPresenterModule.
 */
package com.evratix.thinksnsplus.modules.third_platform.complete;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = CompleteAccountPresenterModule.class)
public interface CompleteAccountComponent extends InjectComponent<CompleteAccountActivity> {
}
