/*
 * Fills the inherited fields of a SearchSomeOnePresenter after it is constructed. It uses the base
 * presenter injector for the application context and listener setup, then the app base presenter
 * injector for the dynamic repository. The two providers are fixed at construction and reused for
 * every presenter injected.
 */
package com.evratix.thinksnsplus.modules.dalmerio.search.name;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class SearchSomeOnePresenter_MembersInjector implements MembersInjector<SearchSomeOnePresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public SearchSomeOnePresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public void injectMembers(SearchSomeOnePresenter instance) {
    // A null instance fails here with NullPointerException before any field is touched, so no
    // partly injected presenter can result.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Base presenter fields are injected first, then injectSetupListeners runs, and the app-level
    // repository comes last. Keep this order when adding members.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }

  /**
   * Wraps the two providers in a new injector. SearchSomeOnePresenter_Factory takes an injector of
   * this type as its first argument.
   */
  public static MembersInjector<SearchSomeOnePresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new SearchSomeOnePresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }
}
