/*
 * Dagger component for the friend-invite screen that takes the app-wide AppComponent and the
 * presenter module, then injects a CircleInviteUserListActivity.
 */
package com.evratix.thinksnsplus.modules.circle.invite;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = CircleInviteUserListPresenterModule.class)
public interface CircleInviteUserListComponent extends InjectComponent<CircleInviteUserListActivity> {
    @Override
    void inject(CircleInviteUserListActivity activity);
}
