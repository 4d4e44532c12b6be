/*
 * Supplies the presenter's view by calling the module's provideListView on each get and turning a
 * null return into a NullPointerException.
 */
package com.evratix.thinksnsplus.modules.qa.answer.recieve;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QARecieveAnswerListPresenterModule_ProvideListViewFactory
    implements Factory<QARecieveAnswerListContract.View> {
  private final QARecieveAnswerListPresenterModule module;

  public QARecieveAnswerListPresenterModule_ProvideListViewFactory(
      QARecieveAnswerListPresenterModule module) {
    this.module = module;
  }

  public static Factory<QARecieveAnswerListContract.View> create(
      QARecieveAnswerListPresenterModule module) {
    return new QARecieveAnswerListPresenterModule_ProvideListViewFactory(module);
  }

  @Override
  public QARecieveAnswerListContract.View get() {
    // Nothing is cached here; any reuse of the view comes from the caching presenter provider that
    // consumes this factory.
    return Preconditions.checkNotNull(
        module.provideListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
