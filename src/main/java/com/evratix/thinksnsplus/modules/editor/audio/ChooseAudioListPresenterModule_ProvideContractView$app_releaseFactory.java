/*
 * Wraps a ChooseAudioListPresenterModule as a Factory for the contract view, so the component can
 * pass the view around as a provider; each get call asks the module again.
 */
package com.evratix.thinksnsplus.modules.editor.audio;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooseAudioListPresenterModule_ProvideContractView$app_releaseFactory implements Factory<ChooseAudioListContract.View> {
  private final ChooseAudioListPresenterModule module;

  public ChooseAudioListPresenterModule_ProvideContractView$app_releaseFactory(
      ChooseAudioListPresenterModule module) {
    this.module = module;
  }

  @Override
  public ChooseAudioListContract.View get() {
    // A null view from the module becomes a NullPointerException with this message rather than a
    // null result.
    return Preconditions.checkNotNull(module.provideContractView$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChooseAudioListContract.View> create(ChooseAudioListPresenterModule module) {
    return new ChooseAudioListPresenterModule_ProvideContractView$app_releaseFactory(module);
  }
}
