/*
 * Supplies the GroupChatContract.View to the dependency graph by delegating to
 * GroupChatPresenterModule.provideExchangeContractView, either through a Factory instance made by
 * create or through the static proxy that calls the module directly.
 */
package com.evratix.thinksnsplus.modules.evdenex.customerservice.groupchat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupChatPresenterModule_ProvideExchangeContractViewFactory implements Factory<GroupChatContract.View> {
  private final GroupChatPresenterModule module;

  public GroupChatPresenterModule_ProvideExchangeContractViewFactory(GroupChatPresenterModule module) {
    this.module = module;
  }

  @Override
  public GroupChatContract.View get() {
    // Each get call asks the module again and throws a NullPointerException if it returns null;
    // the static proxy below returns the module's value without that check.
    return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GroupChatContract.View> create(GroupChatPresenterModule module) {
    return new GroupChatPresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /** Proxies {@link GroupChatPresenterModule#provideExchangeContractView()}. */
  public static GroupChatContract.View proxyProvideExchangeContractView(
      GroupChatPresenterModule instance) {
    return instance.provideExchangeContractView();
  }
}
