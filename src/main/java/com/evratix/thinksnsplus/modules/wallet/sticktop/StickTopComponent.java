/*
 * Fragment-scoped Dagger component that depends on AppComponent, takes its bindings from
 * StickTopPresenterModule, and injects StickTopActivity.
 */
package com.evratix.thinksnsplus.modules.wallet.sticktop;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = StickTopPresenterModule.class)
public interface StickTopComponent extends InjectComponent<StickTopActivity> {
    @Override
    void inject(StickTopActivity activity);
}
