/*
 * A Dagger component that injects BindOldAccountActivity at fragment scope. App-wide objects come
 * from AppComponent and presenter bindings from BindOldAccountPresenterModule.
 */
package com.evratix.thinksnsplus.modules.third_platform.bind;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = BindOldAccountPresenterModule.class)
public interface BindOldAccountComponent extends InjectComponent<BindOldAccountActivity> {
}
