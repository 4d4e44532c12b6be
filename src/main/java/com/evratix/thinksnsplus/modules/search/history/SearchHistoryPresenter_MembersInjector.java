/*
 * Sets the fields SearchHistoryPresenter inherits from its base presenter classes: the Application
 * context, a setup-listeners step, and the BaseDynamicRepository. Each step is delegated to the
 * base classes' own injectors instead of writing the fields directly.
 */
package com.evratix.thinksnsplus.modules.search.history;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchHistoryPresenter_MembersInjector implements MembersInjector<SearchHistoryPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public SearchHistoryPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public void injectMembers(SearchHistoryPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The context is set before the setup-listeners step and the repository only after it, so
    // reordering these three calls changes which fields are already filled when that step runs.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider);
  }

  public static MembersInjector<SearchHistoryPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new SearchHistoryPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }
}
