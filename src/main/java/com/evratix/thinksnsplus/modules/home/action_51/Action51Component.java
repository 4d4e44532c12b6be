/*
 * Declares the injection component for Action51Activity, which draws shared bindings from
 * AppComponent and the screen's presenter from Action51PresenterModule, under fragment scope.
 */
package com.evratix.thinksnsplus.modules.home.action_51;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@Component(dependencies = {AppComponent.class}, modules = {Action51PresenterModule.class})
@FragmentScoped
public interface Action51Component extends InjectComponent<Action51Activity> {
}
