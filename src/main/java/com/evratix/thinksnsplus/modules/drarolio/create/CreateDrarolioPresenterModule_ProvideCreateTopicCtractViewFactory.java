/*
 * Wraps the module's provideCreateTopicCtractView as a Dagger Factory. Each get() calls the module
 * again and rejects a null result with a NullPointerException. As a result, a module built with a
 * null view fails at first use rather than when it is constructed.
 */
package com.evratix.thinksnsplus.modules.drarolio.create;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateDrarolioPresenterModule_ProvideCreateTopicCtractViewFactory
    implements Factory<CreateDrarolioContract.View> {
  private final CreateDrarolioPresenterModule module;

  public CreateDrarolioPresenterModule_ProvideCreateTopicCtractViewFactory(
      CreateDrarolioPresenterModule module) {
    this.module = module;
  }

  @Override
  public CreateDrarolioContract.View get() {
    return Preconditions.checkNotNull(
        module.provideCreateTopicCtractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateDrarolioContract.View> create(CreateDrarolioPresenterModule module) {
    return new CreateDrarolioPresenterModule_ProvideCreateTopicCtractViewFactory(module);
  }
}
