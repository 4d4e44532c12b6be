/*
 * Dagger component that injects InfoDetailActivity, taking shared bindings from AppComponent and
 * the contract view from InfoDetailPresenterModule; the activity's componentInject builds it.
 */
package com.evratix.thinksnsplus.modules.infomation.detail;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = InfoDetailPresenterModule.class)
public interface InfoDetailComponent extends InjectComponent<InfoDetailActivity> {
    @Override
    void inject(InfoDetailActivity activity);
}
