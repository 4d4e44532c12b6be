/*
 * Fills the fields a ShowCastMainPresenter inherits. The Application context from BasePresenter is
 * set first, then the setup-listeners call runs, then the BaseDynamicRepository from
 * AppBasePresenter is assigned. The providers are held and asked only during injectMembers, so
 * each injection receives whatever instances they yield at that time.
 */
package com.evratix.thinksnsplus.modules.home.showcastmain;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowCastMainPresenter_MembersInjector implements MembersInjector<ShowCastMainPresenter> {
  private final Provider<Application> mContextProvider;
  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public ShowCastMainPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public void injectMembers(ShowCastMainPresenter instance) {
    // A null presenter fails here before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    // Runs after the context is assigned, so listener setup can already use it; the repository is
    // set only afterwards.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }

  public static MembersInjector<ShowCastMainPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new ShowCastMainPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }
}
