/*
 * Dagger component that injects MessageRewardActivity, taking its view from
 * MessageRewardPresenterModule and shared bindings from AppComponent.
 */
package com.evratix.thinksnsplus.modules.home.message.messagereward;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = MessageRewardPresenterModule.class, dependencies = AppComponent.class)
public interface MessageRewardComponent extends InjectComponent<MessageRewardActivity> {

}
