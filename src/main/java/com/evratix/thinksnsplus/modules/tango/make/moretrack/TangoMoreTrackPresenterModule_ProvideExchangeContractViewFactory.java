/*
 * Adapts the module's view method into a Factory. get() asks the module on every call and turns a
 * null view into a NullPointerException with a message. proxyProvideExchangeContractView calls the
 * same method directly, without that check.
 */
package com.evratix.thinksnsplus.modules.tango.make.moretrack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangoMoreTrackPresenterModule_ProvideExchangeContractViewFactory implements Factory<TangoMoreTrackContract.View> {
  private final TangoMoreTrackPresenterModule module;

  public TangoMoreTrackPresenterModule_ProvideExchangeContractViewFactory(TangoMoreTrackPresenterModule module) {  
      this.module = module;
  }

  /**
   * create only wraps the given module and adds nothing beyond the constructor.
   */
  public static Factory<TangoMoreTrackContract.View> create(TangoMoreTrackPresenterModule module) {
    return new TangoMoreTrackPresenterModule_ProvideExchangeContractViewFactory(module);
  }

  public static TangoMoreTrackContract.View proxyProvideExchangeContractView(TangoMoreTrackPresenterModule instance) {  
      return instance.provideExchangeContractView();
  }

  @Override
  public TangoMoreTrackContract.View get() {
    return Preconditions.checkNotNull(
        module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
