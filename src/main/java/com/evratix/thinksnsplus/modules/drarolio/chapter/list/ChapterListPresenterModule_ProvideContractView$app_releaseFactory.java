/*
 * Adapts the list module's view method into a Factory so the component can request the
 * chapter-list view. Each get calls the module instance given to create.
 */
package com.evratix.thinksnsplus.modules.drarolio.chapter.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChapterListPresenterModule_ProvideContractView$app_releaseFactory implements Factory<ChapterListContract.View> {
  private final ChapterListPresenterModule module;

  public ChapterListPresenterModule_ProvideContractView$app_releaseFactory(ChapterListPresenterModule module) {
    this.module = module;
  }

  @Override
  public ChapterListContract.View get() {
    // A null view from the module raises a NullPointerException here, before it can reach the
    // presenter constructor.
    return Preconditions.checkNotNull(module.provideContractView$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChapterListContract.View> create(ChapterListPresenterModule module) {
    return new ChapterListPresenterModule_ProvideContractView$app_releaseFactory(module);
  }
}
