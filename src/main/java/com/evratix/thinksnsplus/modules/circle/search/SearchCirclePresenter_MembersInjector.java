/*
 * Fills the presenter fields that constructor injection does not cover, using providers passed in
 * by the search component. injectMembers runs after construction and needs a non-null presenter.
 * Each provider is read at the moment of injection, so the presenter gets whatever the provider
 * returns then.
 */
package com.evratix.thinksnsplus.modules.circle.search;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills fields declared by the presenter's base classes: context, listeners and the dynamic
 * repository.
 */
public final class SearchCirclePresenter_MembersInjector implements MembersInjector<SearchCirclePresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public SearchCirclePresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public void injectMembers(SearchCirclePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The listener setup call runs after the context is set but before the dynamic repository, so
    // it cannot rely on that repository.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider);
  }

  public static MembersInjector<SearchCirclePresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new SearchCirclePresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }
}
