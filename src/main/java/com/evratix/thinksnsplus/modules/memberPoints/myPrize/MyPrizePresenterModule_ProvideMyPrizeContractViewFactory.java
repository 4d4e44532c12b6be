/*
 * Supplies MyPrizeContract.View from a MyPrizePresenterModule. get checks the result for null,
 * while the static proxy calls the module without that check.
 */
package com.evratix.thinksnsplus.modules.memberPoints.myPrize;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyPrizePresenterModule_ProvideMyPrizeContractViewFactory implements Factory<MyPrizeContract.View> {
  private final MyPrizePresenterModule module;

  public MyPrizePresenterModule_ProvideMyPrizeContractViewFactory(MyPrizePresenterModule module) {
    this.module = module;
  }

  @Override
  public MyPrizeContract.View get() {
    // A module built with a null view makes this throw NullPointerException at the moment a
    // presenter is created.
    return Preconditions.checkNotNull(module.provideMyPrizeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyPrizeContract.View> create(MyPrizePresenterModule module) {
    return new MyPrizePresenterModule_ProvideMyPrizeContractViewFactory(module);
  }

  /** Proxies {@link MyPrizePresenterModule#provideMyPrizeContractView()}. */
  public static MyPrizeContract.View proxyProvideMyPrizeContractView(
      MyPrizePresenterModule instance) {
    return instance.provideMyPrizeContractView();
  }
}
