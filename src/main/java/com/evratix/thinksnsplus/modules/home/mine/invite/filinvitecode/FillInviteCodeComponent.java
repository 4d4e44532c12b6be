/*
 * Dagger component that injects FillInviteCodeActivity; AppComponent supplies app-wide bindings
 * and FillInviteCodePresenterModule supplies the contract view.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite.filinvitecode;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = FillInviteCodePresenterModule.class)
public interface FillInviteCodeComponent extends InjectComponent<FillInviteCodeActivity> {
}
