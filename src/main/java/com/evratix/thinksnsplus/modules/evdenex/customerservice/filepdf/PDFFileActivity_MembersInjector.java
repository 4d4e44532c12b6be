/*
 * Injects a PDFFileActivity by setting its presenter through BaseActivity_MembersInjector, using
 * the presenter provider supplied by the component. A null activity is refused with a
 * NullPointerException before anything is set.
 */
package com.evratix.thinksnsplus.modules.evdenex.customerservice.filepdf;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PDFFileActivity_MembersInjector implements MembersInjector<PDFFileActivity> {
  private final Provider<PDFFilePresenter> mPresenterProvider;

  public PDFFileActivity_MembersInjector(Provider<PDFFilePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Entry point the component uses to build this injector around its presenter provider.
   */
  public static MembersInjector<PDFFileActivity> create(Provider<PDFFilePresenter> mPresenterProvider) {
    return new PDFFileActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PDFFileActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
