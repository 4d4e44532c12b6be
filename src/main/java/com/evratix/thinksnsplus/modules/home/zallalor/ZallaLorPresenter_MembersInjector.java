/*
 * Fills the base-presenter fields of a ZallaLorPresenter that has already been constructed. It
 * sets the Application context from its provider, then runs the base listener setup, then sets the
 * dynamic repository. Each call to injectMembers asks both providers again, so whatever scoping
 * they apply decides whether instances are shared.
 */
package com.evratix.thinksnsplus.modules.home.zallalor;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZallaLorPresenter_MembersInjector
    implements MembersInjector<ZallaLorPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public ZallaLorPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public void injectMembers(ZallaLorPresenter instance) {
    // Rejects null before any provider is asked, with an explicit NullPointerException message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    // Runs after the context is injected but before the repository is, so this step sees mContext
    // set and the repository not yet assigned.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider);
  }

  public static MembersInjector<ZallaLorPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new ZallaLorPresenter_MembersInjector(
        mContextProvider, mBaseDynamicRepositoryProvider);
  }
}
