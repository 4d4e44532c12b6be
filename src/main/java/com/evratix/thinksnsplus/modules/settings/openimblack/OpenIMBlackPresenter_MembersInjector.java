/*
 * Fills an OpenIMBlackPresenter's inherited fields after construction: the application context,
 * then the setup-listener step, then the dynamic repository. Each step goes through the static
 * helpers of the base presenter injectors. The providers are stored once at creation and handed to
 * those helpers for every presenter this injector is applied to.
 */
package com.evratix.thinksnsplus.modules.settings.openimblack;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenIMBlackPresenter_MembersInjector
    implements MembersInjector<OpenIMBlackPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public OpenIMBlackPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  public static MembersInjector<OpenIMBlackPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new OpenIMBlackPresenter_MembersInjector(
        mContextProvider, mBaseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(OpenIMBlackPresenter instance) {
    // The null check runs before any helper touches the instance, so no partial injection happens
    // on null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order: context first, then injectSetupListeners, then the repository. Whatever injectSetupListeners does
    // can rely on the context but not on the repository.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider);
  }
}
