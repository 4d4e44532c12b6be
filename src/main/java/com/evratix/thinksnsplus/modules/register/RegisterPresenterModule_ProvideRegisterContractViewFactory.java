/*
 * Supplies the RegisterContract.View held by a RegisterPresenterModule to the injection graph.
 * get() asks the module on every call and rejects a null result, while the static proxy method
 * calls the module directly with no null check.
 */
package com.evratix.thinksnsplus.modules.register;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterPresenterModule_ProvideRegisterContractViewFactory implements Factory<RegisterContract.View> {
  private final RegisterPresenterModule module;

  public RegisterPresenterModule_ProvideRegisterContractViewFactory(RegisterPresenterModule module) {
    this.module = module;
  }

  @Override
  public RegisterContract.View get() {
    // A null from provideRegisterContractView() makes this throw a NullPointerException with the
    // given message instead of passing null into RegisterPresenter.
    return Preconditions.checkNotNull(
        module.provideRegisterContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegisterContract.View> create(RegisterPresenterModule module) {
    return new RegisterPresenterModule_ProvideRegisterContractViewFactory(module);
  }

  public static RegisterContract.View proxyProvideRegisterContractView(RegisterPresenterModule instance) {
    return instance.provideRegisterContractView();
  }
}
