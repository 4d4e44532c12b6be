/*
 * Fills the injected fields of an UploadPhotoPresenter from three providers: the application, a
 * dynamic repository and an upload repository. injectMembers runs the base presenter steps, then
 * the app-level base step, and finally sets the upload repository field itself. The static
 * injectMIUploadRepository sets only that last field, for callers that handle the other steps.
 */
package com.evratix.thinksnsplus.modules.tango.mine.uploadphoto;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UploadPhotoPresenter_MembersInjector implements MembersInjector<UploadPhotoPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<UpLoadRepository> mIUploadRepositoryProvider;

  public UploadPhotoPresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UpLoadRepository> mIUploadRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mIUploadRepositoryProvider = mIUploadRepositoryProvider;
  }

  public static MembersInjector<UploadPhotoPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UpLoadRepository> mIUploadRepositoryProvider) {
    return new UploadPhotoPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mIUploadRepositoryProvider);
  }

  @Override
  public void injectMembers(UploadPhotoPresenter instance) {
    // A null presenter stops here with a NullPointerException, before any provider is asked for a
    // value.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The steps run from superclass down, so the setup-listeners hook runs after the context is
    // set but before either repository field below is filled.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    // Each get call receives whatever the provider yields at that moment, and this injector keeps
    // no copy of it.
    instance.mIUploadRepository = mIUploadRepositoryProvider.get();
  }

  public static void injectMIUploadRepository(UploadPhotoPresenter instance,
      Provider<UpLoadRepository> mIUploadRepositoryProvider) {
    instance.mIUploadRepository = mIUploadRepositoryProvider.get();
  }
}
