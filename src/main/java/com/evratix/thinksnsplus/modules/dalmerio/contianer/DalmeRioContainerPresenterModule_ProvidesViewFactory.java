/*
 * Factory over the module's view provider: get asks the module again on every call, and rejects a
 * null result because providesView is not marked nullable.
 */
package com.evratix.thinksnsplus.modules.dalmerio.contianer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DalmeRioContainerPresenterModule_ProvidesViewFactory implements Factory<DalmeRioContainerContract.View> {
  private final DalmeRioContainerPresenterModule module;

  public DalmeRioContainerPresenterModule_ProvidesViewFactory(DalmeRioContainerPresenterModule module) {  
    this.module = module;
  }

  @Override 
  public DalmeRioContainerContract.View get() {  
    // A module built with a null view fails here, at injection time, rather than later inside the
    // presenter.
    return Preconditions.checkNotNull(module.providesView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DalmeRioContainerContract.View> create(DalmeRioContainerPresenterModule module) {  
    return new DalmeRioContainerPresenterModule_ProvidesViewFactory(module);
  }

  /** Proxies {@link DalmeRioContainerPresenterModule#providesView()}. */
  public static DalmeRioContainerContract.View proxyProvidesView(DalmeRioContainerPresenterModule instance) {
    return instance.providesView();
  }
}
