/*
 * Fills the fields of an already constructed TangoNewHandPresenter. It sets the application
 * context, runs the listener setup hook and sets the dynamic repository, each through the
 * base-class injector helpers. A null instance is refused with a NullPointerException before any
 * provider is touched. create() wraps the constructor so that a factory can receive this injector.
 */
package com.evratix.thinksnsplus.modules.tango.make.newhand;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TangoNewHandPresenter_MembersInjector implements MembersInjector<TangoNewHandPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  // Only the providers are stored here, so no Application or repository is requested until
  // injectMembers runs.
  public TangoNewHandPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public void injectMembers(TangoNewHandPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs in order: context, then injectSetupListeners, then the repository. Anything run by
    // injectSetupListeners cannot rely on the repository yet.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }

  public static MembersInjector<TangoNewHandPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new TangoNewHandPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }
}
