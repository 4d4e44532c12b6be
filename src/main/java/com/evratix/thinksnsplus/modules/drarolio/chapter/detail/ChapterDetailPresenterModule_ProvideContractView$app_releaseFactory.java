/*
 * Adapts the module's view method into a Factory so the component can ask for the chapter-detail
 * view on demand. Each get calls back into the module instance that was given to create.
 */
package com.evratix.thinksnsplus.modules.drarolio.chapter.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChapterDetailPresenterModule_ProvideContractView$app_releaseFactory implements Factory<ChapterDetailContract.View> {
  private final ChapterDetailPresenterModule module;

  public ChapterDetailPresenterModule_ProvideContractView$app_releaseFactory(ChapterDetailPresenterModule module) {
    this.module = module;
  }

  @Override
  public ChapterDetailContract.View get() {
    // If the module returns null, this throws a NullPointerException here, at resolution time,
    // rather than later inside the presenter that receives the view.
    return Preconditions.checkNotNull(module.provideContractView$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChapterDetailContract.View> create(ChapterDetailPresenterModule module) {
    return new ChapterDetailPresenterModule_ProvideContractView$app_releaseFactory(module);
  }
}
