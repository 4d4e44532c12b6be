/*
 * Finishes a DynamicPresenter after its constructor has run by delegating to the injectors of its
 * base presenters. The Application context and the setup-listeners step come from BasePresenter,
 * then the BaseDynamicRepository comes from AppBasePresenter. The two providers are read only when
 * injectMembers runs.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicPresenter_MembersInjector implements MembersInjector<DynamicPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public DynamicPresenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public void injectMembers(DynamicPresenter instance) {
    // A null presenter fails here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The context is set before the setup step runs, so that step can use it.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    // runs the presenter's injected methods
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    // This runs after the setup-listeners step, so moving it changes which fields that step finds
    // already set.
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }

  public static MembersInjector<DynamicPresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new DynamicPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }
}
