/*
 * Adapts DraftBoxPresenterModule's view method to the Factory interface, reading the module's
 * mView on every get().
 */
package com.evratix.thinksnsplus.modules.draftbox;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DraftBoxPresenterModule_ProvidesDraftBoxContractViewFactory
    implements Factory<DraftBoxContract.View> {
  private final DraftBoxPresenterModule module;

  public DraftBoxPresenterModule_ProvidesDraftBoxContractViewFactory(
      DraftBoxPresenterModule module) {
    this.module = module;
  }

  @Override
  public DraftBoxContract.View get() {
    // Because mView is a public field, it can be null or be replaced later; a null return fails
    // here with a NullPointerException rather than reaching the presenter constructor.
    return Preconditions.checkNotNull(
        module.providesDraftBoxContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DraftBoxContract.View> create(DraftBoxPresenterModule module) {
    return new DraftBoxPresenterModule_ProvidesDraftBoxContractViewFactory(module);
  }

  /** Proxies {@link DraftBoxPresenterModule#providesDraftBoxContractView()}. */
  public static DraftBoxContract.View proxyProvidesDraftBoxContractView(
      DraftBoxPresenterModule instance) {
    // Skips the null check that get() applies.
    return instance.providesDraftBoxContractView();
  }
}
