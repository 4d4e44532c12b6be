/*
 * Wraps the module's view method in a Factory so that DaggerGlideSpeadComponent can pass it to
 * GlideSpeadPresenter_Factory.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h.glidespead;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlideSpeadPresenterModule_ProvideExchangeContractViewFactory implements Factory<GlideSpeadContract.View> {
  private final GlideSpeadPresenterModule module;

  public GlideSpeadPresenterModule_ProvideExchangeContractViewFactory(GlideSpeadPresenterModule module) {
    this.module = module;
  }

  public static Factory<GlideSpeadContract.View> create(GlideSpeadPresenterModule module) {
    return new GlideSpeadPresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /** Proxies {@link GlideSpeadPresenterModule#provideExchangeContractView()}. */
  public static GlideSpeadContract.View proxyProvideExchangeContractView(GlideSpeadPresenterModule instance) {
    return instance.provideExchangeContractView();
  }

  @Override
  public GlideSpeadContract.View get() {
    // A null view from the module fails here with a NullPointerException;
    // proxyProvideExchangeContractView above returns the module's value without this check.
    return Preconditions.checkNotNull(
        module.provideExchangeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
