/*
 * Declares the injector for the shipping activity, drawing shared objects from AppComponent and
 * the view from SendingExpressDeliveryPresenterModule, under FragmentScoped.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.sending;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = SendingExpressDeliveryPresenterModule.class)
public interface SendingExpressDeliveryComponent extends InjectComponent<SendingExpressDeliveryActivity> {
}
