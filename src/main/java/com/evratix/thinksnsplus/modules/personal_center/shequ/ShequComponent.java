/*
 * Declares the fragment-scoped Dagger component that injects SheQuFragment, taking shared bindings
 * from AppComponent and view-specific ones from SheQuPresenterModule.
 */
package com.evratix.thinksnsplus.modules.personal_center.shequ;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = SheQuPresenterModule.class)
public interface ShequComponent extends InjectComponent<SheQuFragment> {
    /**
     * Typed injection for SheQuFragment.
     */
    @Override
    void inject(SheQuFragment shequFragment);
}
