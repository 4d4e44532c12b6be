package com.evratix.thinksnsplus.modules.third_platform.complete;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompleteAccountPresenterModule_ProvideCompleteAccountContractViewFactory implements Factory<CompleteAccountContract.View> {
  private final CompleteAccountPresenterModule module;

  public CompleteAccountPresenterModule_ProvideCompleteAccountContractViewFactory(
      CompleteAccountPresenterModule module) {
    this.module = module;
  }

  @Override
  public CompleteAccountContract.View get() {
    // If the module's provider method returns null, it fails here with that message instead of
    // being handed on as a view.
    return Preconditions.checkNotNull(module.provideCompleteAccountContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create only wraps the module, and no view is requested until get runs.
   */
  public static Factory<CompleteAccountContract.View> create(CompleteAccountPresenterModule module) {
    return new CompleteAccountPresenterModule_ProvideCompleteAccountContractViewFactory(module);
  }
}
