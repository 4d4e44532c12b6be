/*
 * Wraps the module's view-providing method as a Factory. get() calls the module on every request
 * and throws NullPointerException with the given message if the module returns null. create() is
 * used when the component wires its providers. proxyProvideExchangeContractView calls the module
 * directly without that null check.
 */
package com.evratix.thinksnsplus.modules.home.questionssend.associationmusic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssociationMusicPresenterModule_ProvideExchangeContractViewFactory implements Factory<AssociationMusicContract.View> {
  private final AssociationMusicPresenterModule module;

  public AssociationMusicPresenterModule_ProvideExchangeContractViewFactory(AssociationMusicPresenterModule module) {
    this.module = module;
  }

  @Override
  public AssociationMusicContract.View get() {
    return Preconditions.checkNotNull(module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AssociationMusicContract.View> create(AssociationMusicPresenterModule module) {
    return new AssociationMusicPresenterModule_ProvideExchangeContractViewFactory(module);
  }

  public static AssociationMusicContract.View proxyProvideExchangeContractView(AssociationMusicPresenterModule instance) {
    return instance.provideExchangeContractView();
  }
}
