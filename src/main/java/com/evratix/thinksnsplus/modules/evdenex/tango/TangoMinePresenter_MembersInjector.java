/*
 * Fills the inherited fields of a TangoMinePresenter after it has been constructed. It sets the
 * Application context and the BaseDynamicRepository, each taken from its provider at the moment of
 * injection, and runs the base setup-listeners hook. The steps follow the class hierarchy, base
 * presenter first and app presenter last.
 */
package com.evratix.thinksnsplus.modules.evdenex.tango;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TangoMinePresenter_MembersInjector implements MembersInjector<TangoMinePresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public TangoMinePresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public void injectMembers(TangoMinePresenter instance) {
    // A null target fails here, before any of the delegated injectors is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // mContext is assigned before the setup-listeners hook runs. The repository field is set only
    // after both.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    // The repository comes from its provider at this point, so each injection gets whatever that
    // provider returns then.
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider);
  }

  public static MembersInjector<TangoMinePresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new TangoMinePresenter_MembersInjector(
        mContextProvider, mBaseDynamicRepositoryProvider);
  }
}
