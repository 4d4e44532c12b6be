/*
 * Adapts InfoContainerPresenterModule.provideInfoContainerView() to a Factory, so the presenter
 * factory can ask for the view only when it builds a presenter.
 */
package com.evratix.thinksnsplus.modules.infomation.container;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InfoContainerPresenterModule_ProvideInfoContainerViewFactory
    implements Factory<InfoMainContract.InfoContainerView> {
  private final InfoContainerPresenterModule module;

  public InfoContainerPresenterModule_ProvideInfoContainerViewFactory(
      InfoContainerPresenterModule module) {
    this.module = module;
  }

  @Override
  public InfoMainContract.InfoContainerView get() {
    return Preconditions.checkNotNull(
        module.provideInfoContainerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InfoMainContract.InfoContainerView> create(
      InfoContainerPresenterModule module) {
    return new InfoContainerPresenterModule_ProvideInfoContainerViewFactory(module);
  }
}
