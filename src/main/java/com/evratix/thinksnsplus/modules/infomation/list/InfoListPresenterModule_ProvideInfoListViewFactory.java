/*
 * Adapts InfoListPresenterModule to a Dagger Factory that supplies the list screen's view.
 */
package com.evratix.thinksnsplus.modules.infomation.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InfoListPresenterModule_ProvideInfoListViewFactory
    implements Factory<InfoListContract.View> {
  private final InfoListPresenterModule module;

  public InfoListPresenterModule_ProvideInfoListViewFactory(InfoListPresenterModule module) {
    this.module = module;
  }

  @Override
  public InfoListContract.View get() {
    // The module is asked again on every get, and a null view throws a NullPointerException
    // instead of reaching the presenter constructor.
    return Preconditions.checkNotNull(
        module.provideInfoListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InfoListContract.View> create(InfoListPresenterModule module) {
    return new InfoListPresenterModule_ProvideInfoListViewFactory(module);
  }
}
