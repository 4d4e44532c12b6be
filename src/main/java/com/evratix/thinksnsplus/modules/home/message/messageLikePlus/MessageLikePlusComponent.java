/*
 * Dagger component for the received-likes list. It takes app-wide objects from AppComponent and
 * the view from MessageLikePlusPresenterModule, and injects into MessageLikePlusFrament.
 */
package com.evratix.thinksnsplus.modules.home.message.messageLikePlus;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Scoped bindings, such as the presenter, are created once per component instance.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = MessageLikePlusPresenterModule.class)
public interface MessageLikePlusComponent extends InjectComponent<MessageLikePlusFrament> {
}
