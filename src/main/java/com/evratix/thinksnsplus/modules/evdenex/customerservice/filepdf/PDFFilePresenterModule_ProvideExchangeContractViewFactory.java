/*
 * Wraps PDFFilePresenterModule as a Factory for the view. get calls the module's provider method
 * each time and throws a NullPointerException if it returns null. proxyProvideExchangeContractView
 * calls the same method directly, without that check.
 */
package com.evratix.thinksnsplus.modules.evdenex.customerservice.filepdf;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PDFFilePresenterModule_ProvideExchangeContractViewFactory
    implements Factory<PDFFileContract.View> {
  private final PDFFilePresenterModule module;

  public PDFFilePresenterModule_ProvideExchangeContractViewFactory(
      PDFFilePresenterModule module) {
    this.module = module;
  }

  @Override
  public PDFFileContract.View get() {
    // A module built with a null view fails here, at presenter creation, with this message.
    return Preconditions.checkNotNull(module.provideExchangeContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PDFFileContract.View> create(PDFFilePresenterModule module) {
    return new PDFFilePresenterModule_ProvideExchangeContractViewFactory(module);
  }

  /** Proxies {@link PDFFilePresenterModule#provideExchangeContractView()}. */
  public static PDFFileContract.View proxyProvideExchangeContractView(PDFFilePresenterModule instance) {
    return instance.provideExchangeContractView();
  }
}
