/*
 * Supplies the QA list view by asking the module for it on each get, throwing NullPointerException
 * when the module returns null.
 */
package com.evratix.thinksnsplus.modules.qa.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QAListPresenterModule_ProvideListViewFactory implements Factory<QAListContract.View> {
  private final QAListPresenterModule module;

  public QAListPresenterModule_ProvideListViewFactory(QAListPresenterModule module) {
    this.module = module;
  }

  @Override
  public QAListContract.View get() {
    return Preconditions.checkNotNull(
        module.provideListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the module as given; a null module fails only when get is called.
   */
  public static Factory<QAListContract.View> create(QAListPresenterModule module) {
    return new QAListPresenterModule_ProvideListViewFactory(module);
  }
}
