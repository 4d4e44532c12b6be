/*
 * Declares the group chat component: it depends on AppComponent for application-wide objects, uses
 * GroupChatPresenterModule, and injects GroupChatActivity through the inherited InjectComponent.
 */
package com.evratix.thinksnsplus.modules.evdenex.customerservice.groupchat;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = GroupChatPresenterModule.class)
public interface GroupChatComponent extends InjectComponent<GroupChatActivity> {

}
