/*
 * Supplies the view for the create-QA presenter by asking the module instance it wraps, and
 * rejects a null result. DaggerCreateQAComponent wires it in as the presenter's constructor
 * argument.
 */
package com.evratix.thinksnsplus.modules.qa.create;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateQAPresenterModule_ProvideContractView$app_releaseFactory
    implements Factory<CreateQAContract.View> {
  private final CreateQAPresenterModule module;

  public CreateQAPresenterModule_ProvideContractView$app_releaseFactory(
      CreateQAPresenterModule module) {
    this.module = module;
  }

  @Override
  public CreateQAContract.View get() {
    // The module is asked again on every get, so the view returned is whatever the module gives at
    // that moment; a null result throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideContractView$app_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateQAContract.View> create(CreateQAPresenterModule module) {
    return new CreateQAPresenterModule_ProvideContractView$app_releaseFactory(module);}
}
