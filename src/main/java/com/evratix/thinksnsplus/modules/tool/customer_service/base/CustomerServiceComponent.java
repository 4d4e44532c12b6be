/*
 * Dagger component for this screen. Its dependencies come from AppComponent, the contract view
 * comes from CustomerServicePresenterModule, and objects are shared under FragmentScoped. Through
 * InjectComponent it injects CustomerServiceActivity.
 */
package com.evratix.thinksnsplus.modules.tool.customer_service.base;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(
        dependencies = AppComponent.class,
        modules = CustomerServicePresenterModule.class)
public interface CustomerServiceComponent extends InjectComponent<CustomerServiceActivity> {
}
