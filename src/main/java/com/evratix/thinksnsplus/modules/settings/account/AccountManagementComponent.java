/*
 * Dagger component for the account management screen. It takes dependencies from AppComponent and
 * presenter bindings from AccountManagementPresenterModule, and it injects into
 * AccountManagementActivity within fragment scope.
 */
package com.evratix.thinksnsplus.modules.settings.account;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = AccountManagementPresenterModule.class)
public interface AccountManagementComponent extends InjectComponent<AccountManagementActivity> {
    @Override
    void inject(AccountManagementActivity activity);
}
