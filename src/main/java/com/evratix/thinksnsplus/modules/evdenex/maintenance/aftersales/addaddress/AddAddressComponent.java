/*
 * Dagger component that injects AddAddressActivity, combining AppComponent's exposed bindings with
 * AddAddressPresenterModule.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.addaddress;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * FragmentScoped bindings last as long as one built component instance.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = AddAddressPresenterModule.class)
public interface AddAddressComponent extends InjectComponent<AddAddressActivity> {
}
