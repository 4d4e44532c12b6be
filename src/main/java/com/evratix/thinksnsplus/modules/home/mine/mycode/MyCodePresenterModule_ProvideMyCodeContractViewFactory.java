/*
 * Gives Dagger the MyCodeContract.View by calling the module's provider method. create wraps a
 * module in a new factory.
 */
package com.evratix.thinksnsplus.modules.home.mine.mycode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyCodePresenterModule_ProvideMyCodeContractViewFactory
    implements Factory<MyCodeContract.View> {
  private final MyCodePresenterModule module;

  public MyCodePresenterModule_ProvideMyCodeContractViewFactory(MyCodePresenterModule module) {
    this.module = module;
  }

  @Override
  public MyCodeContract.View get() {
    // The module method runs again on each call, and a null result throws a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(module.provideMyCodeContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyCodeContract.View> create(MyCodePresenterModule module) {
    return new MyCodePresenterModule_ProvideMyCodeContractViewFactory(module);
  }
}
