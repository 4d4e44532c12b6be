/*
 * Dagger factory for the module's view binding. get() calls privodeView and rejects a null result,
 * create wraps a module, and proxyPrivodeView calls the method without the null check.
 */
package com.evratix.thinksnsplus.modules.login.bind;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindPhonePresenterModule_PrivodeViewFactory implements Factory<BindPhoneContract.View> {
  private final BindPhonePresenterModule module;

  public BindPhonePresenterModule_PrivodeViewFactory(BindPhonePresenterModule module) {
    this.module = module;
  }

  @Override
  public BindPhoneContract.View get() {
    // If the module holds a null view, this throws NullPointerException with the given message
    // instead of returning it.
    return Preconditions.checkNotNull(
        module.privodeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BindPhoneContract.View> create(BindPhonePresenterModule module) {
    return new BindPhonePresenterModule_PrivodeViewFactory(module);
  }

  /** Proxies {@link BindPhonePresenterModule#privodeView()}. */
  public static BindPhoneContract.View proxyPrivodeView(BindPhonePresenterModule instance) {
    return instance.privodeView();
  }
}
