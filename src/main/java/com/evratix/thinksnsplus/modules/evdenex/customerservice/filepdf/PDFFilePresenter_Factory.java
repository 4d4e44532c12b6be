/*
 * Creates a new PDFFilePresenter on every get: it fetches the view from its provider, calls the
 * constructor, then applies the members injector to fill the inherited fields. No instance is
 * kept, so two calls give two presenters.
 */
package com.evratix.thinksnsplus.modules.evdenex.customerservice.filepdf;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PDFFilePresenter_Factory implements Factory<PDFFilePresenter> {
  private final MembersInjector<PDFFilePresenter> pDFFilePresenterMembersInjector;

  private final Provider<PDFFileContract.View> rootViewProvider;

  public PDFFilePresenter_Factory(
      MembersInjector<PDFFilePresenter> pDFFilePresenterMembersInjector,
      Provider<PDFFileContract.View> rootViewProvider) {
    this.pDFFilePresenterMembersInjector = pDFFilePresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public PDFFilePresenter get() {
    // The constructor runs first and field injection after it. The context and repository are
    // therefore still unset while the constructor runs.
    return MembersInjectors.injectMembers(
        pDFFilePresenterMembersInjector, new PDFFilePresenter(rootViewProvider.get()));
  }

  public static Factory<PDFFilePresenter> create(
      MembersInjector<PDFFilePresenter> pDFFilePresenterMembersInjector,
      Provider<PDFFileContract.View> rootViewProvider) {
    return new PDFFilePresenter_Factory(pDFFilePresenterMembersInjector, rootViewProvider);
  }
}
