/*
 * Hands Dagger the TangoAuthorContract.View that a TangoAuthorPresenterModule provides, in the
 * Factory form that TangoAuthorPresenter_Factory accepts as its view Provider. Each get() asks the
 * module again, while the static proxy calls the same module method but skips the null check.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.tangoauthor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangoAuthorPresenterModule_ProvideMoneyContractViewFactory implements Factory<TangoAuthorContract.View> {
  private final TangoAuthorPresenterModule module;

  public TangoAuthorPresenterModule_ProvideMoneyContractViewFactory(TangoAuthorPresenterModule module) {
    this.module = module;
  }

  @Override
  public TangoAuthorContract.View get() {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so a missing view fails at lookup time.
    return Preconditions.checkNotNull(module.provideMoneyContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TangoAuthorContract.View> create(TangoAuthorPresenterModule module) {
    return new TangoAuthorPresenterModule_ProvideMoneyContractViewFactory(module);
  }

  /** Proxies {@link TangoAuthorPresenterModule#provideMoneyContractView()}. */
  public static TangoAuthorContract.View proxyProvideMoneyContractView(TangoAuthorPresenterModule instance) {
    return instance.provideMoneyContractView();
  }
}
