/*
 * Declares the injector for InviteHistoryActivity. App-wide bindings come from AppComponent and
 * the contract view comes from InviteHistoryPresenterModule, under the fragment scope annotation.
 */
package com.evratix.thinksnsplus.modules.home.invite_history;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = InviteHistoryPresenterModule.class)
public interface InviteHistoryComponent extends InjectComponent<InviteHistoryActivity> {

}
