/*
 * Dagger component that builds the account bind presenter from AppComponent and
 * AccountBindPresenterModule.
 */
package com.evratix.thinksnsplus.modules.settings.bind;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.modules.login.AccountDiagFragment;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = AccountBindPresenterModule.class)
public interface AccountBindComponent {

    void inject(AccountBindActivity activity);

    /**
     * The same bindings also serve AccountDiagFragment in the login module.
     */
    void inject(AccountDiagFragment fragment);
}
