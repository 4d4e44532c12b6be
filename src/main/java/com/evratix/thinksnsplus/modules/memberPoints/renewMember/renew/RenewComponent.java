/*
 * Dagger component that builds a fragment-scoped graph from AppComponent's bindings plus
 * RenewPresenterModule, and injects RenewFragment.
 */
package com.evratix.thinksnsplus.modules.memberPoints.renewMember.renew;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = RenewPresenterModule.class)
public interface RenewComponent extends InjectComponent<RenewFragment> {

    @Override
    void inject(RenewFragment renewFragment);
}
