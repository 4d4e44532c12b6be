/*
 * Dagger component, scoped to one fragment, that joins AppComponent with the nearby-list presenter
 * module to supply what the nearby list fragment needs.
 */
package com.evratix.thinksnsplus.modules.dalmerio.list.nearby;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = DalmeRioNearbyListPresenterModule.class)
public interface DalmeRioNearbyListPresenterComponent extends InjectComponent<DalmeRioNearbyListFragment> {
    /**
     * Narrows the inherited inject method to the nearby list fragment, so Dagger fills that
     * fragment's injected fields.
     */
    @Override
    void inject(DalmeRioNearbyListFragment fragment);
}
