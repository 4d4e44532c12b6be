/*
 * Hands the module's view to the injection graph; get rejects a null view with a
 * NullPointerException, while proxyProvideContractView returns whatever the module gives.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QATopicListPresenterModule_ProvideContractViewFactory
    implements Factory<QATopicListContract.View> {
  private final QATopicListPresenterModule module;

  public QATopicListPresenterModule_ProvideContractViewFactory(
      QATopicListPresenterModule module) {
    this.module = module;
  }

  /**
   * Called each time the presenter is built, and it asks the module again on every call.
   */
  @Override
  public QATopicListContract.View get() {
    return Preconditions.checkNotNull(module.provideContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QATopicListContract.View> create(QATopicListPresenterModule module) {
    return new QATopicListPresenterModule_ProvideContractViewFactory(module);}

  /**
   * Calls the module directly, without the null check done in get.
   */
  public static QATopicListContract.View proxyProvideContractView(QATopicListPresenterModule instance) {
    return instance.provideContractView();}
}
