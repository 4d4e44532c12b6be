package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.lookexpressdelive;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Takes Application and ServiceManager from AppComponent. The module supplies the view.
 */
@FragmentScoped
@Component(dependencies = {AppComponent.class}, modules = {LookExpressDeliveryPresenterModule.class})
public interface LookExpressDeliveryComponent extends InjectComponent<LookExpressDeliveryActivity> {
}
