/*
 * Fills the injectable fields of an already constructed TangoHPMakePresenter from two providers,
 * handing each field to the injectors of the base presenter classes. TangoHPMakePresenter_Factory
 * passes each new presenter here right after calling its constructor.
 */
package com.evratix.thinksnsplus.modules.tango.make.easehepai;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TangoHPMakePresenter_MembersInjector
    implements MembersInjector<TangoHPMakePresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public TangoHPMakePresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public void injectMembers(TangoHPMakePresenter instance) {
    // A null presenter is rejected before any base injector is called, so nothing is partly set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Members are filled in this order: context, then injectSetupListeners, then the repository. Keep
    // that order when adding members.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    // The repository comes through the AppBasePresenter injector, while the context and listeners
    // come through BasePresenter's.
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider);
  }

  /**
   * The providers are kept and passed on at each injectMembers call, not resolved here.
   */
  public static MembersInjector<TangoHPMakePresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new TangoHPMakePresenter_MembersInjector(
        mContextProvider, mBaseDynamicRepositoryProvider);
  }
}
