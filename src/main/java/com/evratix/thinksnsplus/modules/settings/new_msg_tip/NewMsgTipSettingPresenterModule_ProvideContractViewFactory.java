/*
 * Exposes the module's view contract as a factory. get calls the module each time and throws if
 * the result is null. The proxy method calls the module directly and skips that null check.
 */
package com.evratix.thinksnsplus.modules.settings.new_msg_tip;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewMsgTipSettingPresenterModule_ProvideContractViewFactory implements Factory<NewMsgTipSettingContract.View> {
  private final NewMsgTipSettingPresenterModule module;

  public NewMsgTipSettingPresenterModule_ProvideContractViewFactory(NewMsgTipSettingPresenterModule module) {
    this.module = module;
  }

  @Override
  public NewMsgTipSettingContract.View get() {
    // A module built with a null view fails here, not later in the presenter.
    return Preconditions.checkNotNull(module.provideContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewMsgTipSettingContract.View> create(NewMsgTipSettingPresenterModule module) {
    return new NewMsgTipSettingPresenterModule_ProvideContractViewFactory(module);
  }

  /**
   * Unlike get, a null view is returned as is.
   */
  public static NewMsgTipSettingContract.View proxyProvideContractView(NewMsgTipSettingPresenterModule instance) {
    return instance.provideContractView();
  }
}
