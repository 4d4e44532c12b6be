/*
 * Adapts the module's provideContractView to Dagger's Factory interface so the component can
 * request the view through a provider. get calls the module on every request and refuses null.
 * create is the entry point the component uses. The static proxy calls the module directly,
 * without the factory.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QATopicDetailContaerPresenterModule_ProvideContractViewFactory
    implements Factory<QATopicDetailContanerContract.View> {
  private final QATopicDetailContaerPresenterModule module;

  public QATopicDetailContaerPresenterModule_ProvideContractViewFactory(
      QATopicDetailContaerPresenterModule module) {
    this.module = module;
  }

  @Override
  public QATopicDetailContanerContract.View get() {
    // Calls the module on every get with no caching; a null view throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QATopicDetailContanerContract.View> create(
      QATopicDetailContaerPresenterModule module) {
    return new QATopicDetailContaerPresenterModule_ProvideContractViewFactory(module);
  }

  /** Proxies {@link QATopicDetailContaerPresenterModule#provideContractView()}. */
  public static QATopicDetailContanerContract.View proxyProvideContractView(
      QATopicDetailContaerPresenterModule instance) {
    // Unlike get, this returns the module's result as is, null included.
    return instance.provideContractView();
  }
}
