/*
 * Fragment-scoped Dagger component that injects BankCardListActivity from AppComponent and
 * BankCardListPresenterModule.
 */
package com.evratix.thinksnsplus.modules.evdenex.addbankcard;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class,modules = BankCardListPresenterModule.class)
public interface BankCardListAComponent extends InjectComponent<BankCardListActivity> {
}
