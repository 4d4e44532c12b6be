/*
 * Adapts the module's provideView method to Dagger's Factory interface so a component can ask for
 * the view lazily, calling the module again on each get.
 */
package com.evratix.thinksnsplus.modules.home.message.messageat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageAtPresenterModule_ProvideViewFactory implements Factory<MessageAtContract.View> {
  private final MessageAtPresenterModule module;

  public MessageAtPresenterModule_ProvideViewFactory(MessageAtPresenterModule module) {
    this.module = module;
  }

  @Override
  public MessageAtContract.View get() {
    // A null view in the module throws NullPointerException here, because provideView is not
    // marked nullable.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageAtContract.View> create(MessageAtPresenterModule module) {
    return new MessageAtPresenterModule_ProvideViewFactory(module);
  }

  /** Proxies {@link MessageAtPresenterModule#provideView()}. */
  public static MessageAtContract.View proxyProvideView(MessageAtPresenterModule instance) {
    // Unlike get, this returns whatever the module holds, null included, with no check.
    return instance.provideView();
  }
}
