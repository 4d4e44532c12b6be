/*
 * Declares the Dagger component for the pay detail screen; it draws app-wide objects from
 * AppComponent and the view from PayDetailPresenterModule, and inherits injection into
 * PayDetailActivity from InjectComponent.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.paydetail;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = PayDetailPresenterModule.class)
public interface PayDetailComponent extends InjectComponent<PayDetailActivity> {

}
