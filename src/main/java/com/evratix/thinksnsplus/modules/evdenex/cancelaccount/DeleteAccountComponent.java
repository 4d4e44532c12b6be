/*
 * Declares the delete-account component, which draws app-wide objects from AppComponent, takes its
 * view from DeleteAccountPresenterModule, and injects DeleteAccountActivity through
 * InjectComponent.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = DeleteAccountPresenterModule.class)
public interface DeleteAccountComponent extends InjectComponent<DeleteAccountActivity> {
}
