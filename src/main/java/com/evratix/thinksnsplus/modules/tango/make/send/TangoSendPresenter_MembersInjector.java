/*
 * Field injector for TangoSendPresenter that keeps one provider per injected value and assigns
 * them to an existing presenter. injectMembers rejects a null instance with NullPointerException
 * before touching any provider. It then runs the base-class steps in order: context, listener
 * setup, then the dynamic repository. It sets mIUploadRepository last, so inherited state is in
 * place before the subclass field. The static injectMIUploadRepository sets only the upload
 * repository, pulling one value from its provider.
 */
package com.evratix.thinksnsplus.modules.tango.make.send;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TangoSendPresenter_MembersInjector implements MembersInjector<TangoSendPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<UpLoadRepository> mIUploadRepositoryProvider;

  public TangoSendPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UpLoadRepository> mIUploadRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mIUploadRepositoryProvider = mIUploadRepositoryProvider;
  }

  @Override
  public void injectMembers(TangoSendPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // injectSetupListeners takes no provider, and it runs only after the context has been
    // assigned.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider);
    instance.mIUploadRepository = mIUploadRepositoryProvider.get();
  }

  public static MembersInjector<TangoSendPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UpLoadRepository> mIUploadRepositoryProvider) {
    return new TangoSendPresenter_MembersInjector(
        mContextProvider, mBaseDynamicRepositoryProvider, mIUploadRepositoryProvider);
  }

  public static void injectMIUploadRepository(
      TangoSendPresenter instance, Provider<UpLoadRepository> mIUploadRepositoryProvider) {
    instance.mIUploadRepository = mIUploadRepositoryProvider.get();
  }
}
