/*
 * Supplies the create-circle contract view from CreateCirclePresenterModule on each get.
 */
package com.evratix.thinksnsplus.modules.circle.create;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateCirclePresenterModule_ProvideCreateTopicCtractViewFactory
    implements Factory<CreateCircleContract.View> {
  private final CreateCirclePresenterModule module;

  public CreateCirclePresenterModule_ProvideCreateTopicCtractViewFactory(CreateCirclePresenterModule module) {
    this.module = module;
  }

  @Override
  public CreateCircleContract.View get() {
    // A null view throws a NullPointerException with this message, before any presenter receives
    // it.
    return Preconditions.checkNotNull(
        module.provideCreateTopicCtractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateCircleContract.View> create(CreateCirclePresenterModule module) {
    return new CreateCirclePresenterModule_ProvideCreateTopicCtractViewFactory(module);
  }
}
