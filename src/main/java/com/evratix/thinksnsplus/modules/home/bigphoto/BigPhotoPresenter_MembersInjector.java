/*
 * Fills the injectable members of an existing BigPhotoPresenter: the Application context from one
 * provider, a setup-listeners call, and the BaseDynamicRepository from another provider, with each
 * step delegated to the base classes' injectors.
 */
package com.evratix.thinksnsplus.modules.home.bigphoto;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BigPhotoPresenter_MembersInjector implements MembersInjector<BigPhotoPresenter> {
  /**
   * Providers are asked on every injectMembers call rather than at construction, so each presenter
   * gets whatever the provider returns at that moment.
   */
  private final Provider<Application> mContextProvider;
  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public BigPhotoPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public void injectMembers(BigPhotoPresenter instance) {
    // A null instance fails here, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The context is set before injectSetupListeners runs, and the repository after it. Keep this order
    // if injected methods read either field.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }

  /**
   * Static entry point for the component; it only stores the two providers.
   */
  public static MembersInjector<BigPhotoPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
      return new BigPhotoPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }
}
