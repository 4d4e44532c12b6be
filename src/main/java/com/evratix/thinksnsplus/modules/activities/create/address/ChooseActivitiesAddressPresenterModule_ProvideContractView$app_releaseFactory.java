/*
 * Exposes the address screen's contract view, taken from the presenter module, to the rest of the
 * graph. Each get() calls the module's provider method again and rejects a null result.
 */
package com.evratix.thinksnsplus.modules.activities.create.address;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooseActivitiesAddressPresenterModule_ProvideContractView$app_releaseFactory
    implements Factory<ChooseActivitiesAddressContract.View> {
  private final ChooseActivitiesAddressPresenterModule module;

  public ChooseActivitiesAddressPresenterModule_ProvideContractView$app_releaseFactory(ChooseActivitiesAddressPresenterModule module) {
    this.module = module;
  }

  @Override
  public ChooseActivitiesAddressContract.View get() {
    // If the module returns null, checkNotNull throws NullPointerException here, when the view is
    // requested, rather than letting null reach the presenter constructor.
    return Preconditions.checkNotNull(module.provideContractView$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChooseActivitiesAddressContract.View> create(ChooseActivitiesAddressPresenterModule module) {
    return new ChooseActivitiesAddressPresenterModule_ProvideContractView$app_releaseFactory(module);
  }
}
