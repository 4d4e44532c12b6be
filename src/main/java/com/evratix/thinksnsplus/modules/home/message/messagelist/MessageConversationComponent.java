/*
 * Declares the fragment-scoped Dagger component that injects MessageFollowFragment, using bindings
 * from AppComponent and MessageConversationPresenterModule.
 */
package com.evratix.thinksnsplus.modules.home.message.messagelist;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = MessageConversationPresenterModule.class)
public interface MessageConversationComponent {
    void inject(MessageFollowFragment fragment);
}
