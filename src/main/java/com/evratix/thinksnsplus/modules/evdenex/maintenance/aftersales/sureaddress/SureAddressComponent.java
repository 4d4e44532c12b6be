/*
 * Declares the confirm-address component, marked FragmentScoped. It depends on AppComponent for
 * application-wide objects and on SureAddressPresenterModule for the view, and SureAddressActivity
 * is its injection target.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.sureaddress;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(
        dependencies = AppComponent.class,
        modules = SureAddressPresenterModule.class
)
public interface SureAddressComponent extends InjectComponent<SureAddressActivity> {
}
