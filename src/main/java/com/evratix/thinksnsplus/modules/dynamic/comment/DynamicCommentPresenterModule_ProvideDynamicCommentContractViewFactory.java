/*
 * Dagger factory that supplies the contract view by asking the module on every get.
 * Preconditions.checkNotNull turns a null from provideDynamicCommentContractView into a failure
 * carrying the given message, instead of passing the null on. create wraps the constructor.
 */
package com.evratix.thinksnsplus.modules.dynamic.comment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DynamicCommentPresenterModule_ProvideDynamicCommentContractViewFactory
    implements Factory<DynamicCommentContract.View> {
  private final DynamicCommentPresenterModule module;

  public DynamicCommentPresenterModule_ProvideDynamicCommentContractViewFactory(DynamicCommentPresenterModule module) {
    this.module = module;
  }

  @Override
  public DynamicCommentContract.View get() {
    return Preconditions.checkNotNull(
        module.provideDynamicCommentContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DynamicCommentContract.View> create(DynamicCommentPresenterModule module) {
    return new DynamicCommentPresenterModule_ProvideDynamicCommentContractViewFactory(module);
  }
}
