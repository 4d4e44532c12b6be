/*
 * Dagger factory that supplies the conversation-list View by calling the module's provider method
 * each time get() runs. get() rejects a null result with a NullPointerException that carries the
 * message below. The static proxy calls the module directly, with no null check. The constructor
 * and create() only store the module, so no View is requested until get() is called.
 */
package com.evratix.thinksnsplus.modules.evdenex.conversationlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConversationListPresenterModule_ProvideExchangeContractViewFactory implements Factory<ConversationListContract.View> {
  private final ConversationListPresenterModule module;

  public ConversationListPresenterModule_ProvideExchangeContractViewFactory(
      ConversationListPresenterModule module) {
    this.module = module;
  }

  @Override
  public ConversationListContract.View get() {
    return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConversationListContract.View> create(
      ConversationListPresenterModule module) {
    return new ConversationListPresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /** Proxies {@link ConversationListPresenterModule#provideExchangeContractView()}. */
  public static ConversationListContract.View proxyProvideExchangeContractView(
      ConversationListPresenterModule instance) {
    return instance.provideExchangeContractView();
  }
}
