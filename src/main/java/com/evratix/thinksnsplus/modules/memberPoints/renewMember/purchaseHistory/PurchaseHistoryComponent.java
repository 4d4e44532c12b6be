/*
 * Dagger component that injects the purchase-history fragment, taking app-wide objects from
 * AppComponent and the presenter from its module, scoped per fragment.
 */
package com.evratix.thinksnsplus.modules.memberPoints.renewMember.purchaseHistory;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = PurchaseHistoryPresenterModule.class)
public interface PurchaseHistoryComponent extends InjectComponent<PurchaseHistoryFragment> {
    /**
     * Must be called with the fragment to fill its injected fields.
     */
    void inject(PurchaseHistoryFragment historyFragment);
}
