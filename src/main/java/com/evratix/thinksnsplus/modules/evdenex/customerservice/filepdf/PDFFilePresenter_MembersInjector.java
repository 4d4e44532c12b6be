/*
 * Fills the inherited fields of an already constructed PDFFilePresenter. The Application context
 * comes from one provider and the BaseDynamicRepository from another, and there is also a
 * listener-setup call. The component builds this injector from providers that read AppComponent,
 * and PDFFilePresenter_Factory runs it right after the constructor.
 */
package com.evratix.thinksnsplus.modules.evdenex.customerservice.filepdf;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PDFFilePresenter_MembersInjector implements MembersInjector<PDFFilePresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public PDFFilePresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public void injectMembers(PDFFilePresenter instance) {
    // A null presenter is refused before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order is context, then listener setup, then repository, so the listener setup call runs
    // before the repository is assigned.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider);
  }

  public static MembersInjector<PDFFilePresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new PDFFilePresenter_MembersInjector(
        mContextProvider, mBaseDynamicRepositoryProvider);
  }
}
