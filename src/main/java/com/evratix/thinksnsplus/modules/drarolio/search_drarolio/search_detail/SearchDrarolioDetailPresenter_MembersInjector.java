/*
 * Injects the fields a SearchDrarolioDetailPresenter needs after construction: the Application
 * context, listener setup, the base dynamic repository and the drarolio repository. The three
 * providers are stored at creation and queried on each injectMembers call. The work goes through
 * the BasePresenter and AppBasePresenter injectors, plus a direct write for the drarolio
 * repository.
 */
package com.evratix.thinksnsplus.modules.drarolio.search_drarolio.search_detail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.DrarolioRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchDrarolioDetailPresenter_MembersInjector
    implements MembersInjector<SearchDrarolioDetailPresenter> {
  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<DrarolioRepository> drarolioRepositoryProvider;

  private final Provider<Application> mContextProvider;

  /**
   * The parameter order here is Application, base repository, drarolio repository; callers must
   * pass the providers in that order even though the fields are declared differently.
   */
  public SearchDrarolioDetailPresenter_MembersInjector(Provider<Application> mContextProvider,
                                                        Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
                                                        Provider<DrarolioRepository> drarolioRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider =  mBaseDynamicRepositoryProvider;
    this.drarolioRepositoryProvider = drarolioRepositoryProvider;
  }

  public static MembersInjector<SearchDrarolioDetailPresenter> create(
        Provider<Application> mContextProvider,
        Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
        Provider<DrarolioRepository> drarolioRepositoryProvider) {
    return new SearchDrarolioDetailPresenter_MembersInjector(mContextProvider,
            mBaseDynamicRepositoryProvider, drarolioRepositoryProvider);
  }

  @Override
  public void injectMembers(SearchDrarolioDetailPresenter instance) {
    // Rejects a null presenter before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order is context, then listener setup, then the base repository, then the drarolio
    // repository, so injectSetupListeners runs after the context is set but before either
    // repository is assigned.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider);
    // This is a direct field write, so drarolioRepository must stay accessible from this package.
    // The provider is queried once per injection.
    instance.drarolioRepository = drarolioRepositoryProvider.get();
  }
}
