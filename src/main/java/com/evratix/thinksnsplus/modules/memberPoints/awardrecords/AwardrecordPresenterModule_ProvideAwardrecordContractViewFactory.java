/*
 * Dagger factory for the award record contract view. get calls the module's provider method and
 * throws if it returned null. The static proxy calls the same method without that check.
 */
package com.evratix.thinksnsplus.modules.memberPoints.awardrecords;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AwardrecordPresenterModule_ProvideAwardrecordContractViewFactory
    implements Factory<AwardrecordContract.View> {
  private final AwardrecordPresenterModule module;

  public AwardrecordPresenterModule_ProvideAwardrecordContractViewFactory(
      AwardrecordPresenterModule module) {
    this.module = module;
  }

  @Override
  public AwardrecordContract.View get() {
    // A module built with a null view makes this throw a NullPointerException carrying the message
    // below.
    return Preconditions.checkNotNull(
        module.provideAwardrecordContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the module; the view is not read until get is called.
   */
  public static Factory<AwardrecordContract.View> create(AwardrecordPresenterModule module) {
    return new AwardrecordPresenterModule_ProvideAwardrecordContractViewFactory(module);
  }

  /** Proxies {@link AwardrecordPresenterModule#provideAwardrecordContractView()}. */
  public static AwardrecordContract.View proxyProvideAwardrecordContractView(
      AwardrecordPresenterModule instance) {
    return instance.provideAwardrecordContractView();
  }
}
