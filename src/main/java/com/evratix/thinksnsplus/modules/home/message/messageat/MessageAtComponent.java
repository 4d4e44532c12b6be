/*
 * Dagger component scoped to one fragment. It takes shared dependencies from AppComponent and the
 * presenter from MessageAtPresenterModule, and injects MessageAtActivity.
 */
package com.evratix.thinksnsplus.modules.home.message.messageat;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = MessageAtPresenterModule.class)
public interface MessageAtComponent extends InjectComponent<MessageAtActivity> {
}
