/*
 * Fills the inherited fields of an UpdataFailePresenter from two providers: the Application
 * context and a BaseDynamicRepository. The presenter has no injected fields of its own, so
 * injectMembers only delegates to the BasePresenter and AppBasePresenter injectors.
 * DaggerUpdataFaileComponent creates this injector, and UpdataFailePresenter_Factory runs it on
 * each new presenter.
 */
package com.evratix.thinksnsplus.modules.settings.updataphone.updatafaile;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdataFailePresenter_MembersInjector implements MembersInjector<UpdataFailePresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public UpdataFailePresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  /**
   * Returns a new injector that wraps both providers; nothing is cached between calls.
   */
  public static MembersInjector<UpdataFailePresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new UpdataFailePresenter_MembersInjector(
        mContextProvider, mBaseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(UpdataFailePresenter instance) {
    // A null presenter throws here before either provider is called, so no context or repository
    // is fetched for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fills from the base class down: the context first, then injectSetupListeners, then the
    // AppBasePresenter repository.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }
}
