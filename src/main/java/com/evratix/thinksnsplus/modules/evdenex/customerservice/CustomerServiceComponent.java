/*
 * Declares the injector for the customer service activity. It combines the presenter module with
 * the objects that the app-wide component exports.
 */
package com.evratix.thinksnsplus.modules.evdenex.customerservice;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = CustomerServicePresenterModule.class, dependencies = AppComponent.class)
public interface CustomerServiceComponent extends InjectComponent<CustomerServiceActivity> {

}
