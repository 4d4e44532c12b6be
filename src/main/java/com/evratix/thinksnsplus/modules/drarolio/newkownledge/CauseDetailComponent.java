/*
 * Dagger component for CauseDetailActivity, combining AppComponent with CauseDetailPresenterModule
 * under FragmentScoped. The activity's componentInject builds it and injects itself.
 */
package com.evratix.thinksnsplus.modules.drarolio.newkownledge;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = CauseDetailPresenterModule.class)
public interface CauseDetailComponent extends InjectComponent<CauseDetailActivity> {
}
