/*
 * Dagger component that injects InvitedUsersFragment from AppComponent and
 * InvitedUsersPresenterModule.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.invited;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = InvitedUsersPresenterModule.class)
public interface InvitedUsersComponent extends InjectComponent<InvitedUsersFragment> {
    @Override
    void inject(InvitedUsersFragment fragment);
}
