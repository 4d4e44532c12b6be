/*
 * Declares a fragment-scoped component that depends on AppComponent and uses the presenter module.
 * It exposes only the inherited method for injecting a ConversationListActivity.
 */
package com.evratix.thinksnsplus.modules.evdenex.conversationlist;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = ConversationListPresenterModule.class)
public interface ConversationListComponent extends InjectComponent<ConversationListActivity> {
}
