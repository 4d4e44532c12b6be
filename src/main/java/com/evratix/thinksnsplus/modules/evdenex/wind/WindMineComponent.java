/*
 * Declares a fragment-scoped component that depends on AppComponent, uses WindMinePresenterModule,
 * and fills a WindMineFragment's injected members through inject.
 */
package com.evratix.thinksnsplus.modules.evdenex.wind;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class,modules = WindMinePresenterModule.class)
public interface WindMineComponent extends InjectComponent<WindMineFragment> {

    void inject(WindMineFragment windMineFragment);

}
