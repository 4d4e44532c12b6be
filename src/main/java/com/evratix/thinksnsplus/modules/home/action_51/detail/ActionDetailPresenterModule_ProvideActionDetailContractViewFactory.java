/*
 * Wraps the module's provide method in a Factory that the component can pass to other providers.
 */
package com.evratix.thinksnsplus.modules.home.action_51.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActionDetailPresenterModule_ProvideActionDetailContractViewFactory implements Factory<ActionDetailContract.View> {
  private final ActionDetailPresenterModule module;

  public ActionDetailPresenterModule_ProvideActionDetailContractViewFactory(ActionDetailPresenterModule module) {
    this.module = module;
  }

  /**
   * Returns the view held by the module, throwing NullPointerException with the given message if
   * the module was built with a null view.
   */
  @Override
  public ActionDetailContract.View get() {
    return Preconditions.checkNotNull(module.provideActionDetailContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ActionDetailContract.View> create(ActionDetailPresenterModule module) {
    return new ActionDetailPresenterModule_ProvideActionDetailContractViewFactory(module);
  }

  /** Proxies {@link ActionDetailPresenterModule#provideActionDetailContractView()}. */
  public static ActionDetailContract.View proxyProvideActionDetailContractView(ActionDetailPresenterModule instance) {
    return instance.provideActionDetailContractView();
  }
}
