/*
 * Adapts the module's provideChooseBindContractView method into a Factory so the presenter factory
 * can obtain the view lazily. Each get call asks the module again rather than caching the result.
 */
package com.evratix.thinksnsplus.modules.third_platform.choose_bind;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChooseBindPresenterModule_ProvideChooseBindContractViewFactory implements Factory<ChooseBindContract.View> {
  private final ChooseBindPresenterModule module;

  public ChooseBindPresenterModule_ProvideChooseBindContractViewFactory(
      ChooseBindPresenterModule module) {
    this.module = module;
  }

  @Override
  public ChooseBindContract.View get() {
    // A null view from the module throws NullPointerException here instead of reaching the
    // presenter constructor.
    return Preconditions.checkNotNull(module.provideChooseBindContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChooseBindContract.View> create(ChooseBindPresenterModule module) {
    return new ChooseBindPresenterModule_ProvideChooseBindContractViewFactory(module);
  }
}
