/*
 * Builds a fragment-scoped Dagger graph that injects ShippingAddressActivity, taking app-wide
 * bindings from AppComponent and adding ShippingAddressPresenterModule as its module.
 */
package com.evratix.thinksnsplus.modules.memberPoints.shippingAddress;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = ShippingAddressPresenterModule.class)
public interface ShippingAddressComponent extends InjectComponent<ShippingAddressActivity> {

}
