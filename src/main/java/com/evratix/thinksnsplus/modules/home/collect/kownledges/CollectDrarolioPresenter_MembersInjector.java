/*
 * Fills the fields and setup that CollectDrarolioPresenter inherits, using the base classes'
 * injectors. The context is set first, then the setup-listener step runs, and then the dynamic
 * repository is set.
 */
package com.evratix.thinksnsplus.modules.home.collect.kownledges;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectDrarolioPresenter_MembersInjector implements MembersInjector<CollectDrarolioPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public CollectDrarolioPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public void injectMembers(CollectDrarolioPresenter instance) {
    // A null target fails at once before any base injector is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    // Takes no provider, so it works on the instance only; it runs after the context has been
    // injected.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    // The subclass-level base injector runs after both BasePresenter steps.
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }

  /**
   * Stores both providers; values are taken from them only when injectMembers runs.
   */
  public static MembersInjector<CollectDrarolioPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new CollectDrarolioPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }
}
