/*
 * Declares the Dagger component for the pending-pay screen: it takes shared objects from
 * AppComponent, takes the view from PendingPayPresenterModule, and injects PendingPayActivity.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.pendingpay;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = {AppComponent.class}, modules = {PendingPayPresenterModule.class})
public interface PendingPayComponent extends InjectComponent<PendingPayActivity> {

}
