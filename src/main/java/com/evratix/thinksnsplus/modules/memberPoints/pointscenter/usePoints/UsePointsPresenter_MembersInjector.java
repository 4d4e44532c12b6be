/*
 * Fills a constructed UsePointsPresenter's fields in three steps, each handed to the injector of a
 * base presenter class. It sets the context from the Application provider, runs the
 * setup-listeners step, and then sets the base dynamic repository.
 */
package com.evratix.thinksnsplus.modules.memberPoints.pointscenter.usePoints;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsePointsPresenter_MembersInjector implements MembersInjector<UsePointsPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public UsePointsPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  public static MembersInjector<UsePointsPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new UsePointsPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(UsePointsPresenter instance) {
    // A null instance fails before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    // Runs after the context is injected and before the repository is injected.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    // The provider's get() goes through BaseDynamicRepository_Factory, which builds the repository
    // from the ServiceManager taken from the AppComponent.
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }
}
