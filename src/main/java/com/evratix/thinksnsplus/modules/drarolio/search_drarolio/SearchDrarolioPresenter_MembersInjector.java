/*
 * Fills an already constructed search presenter from three providers: the application context, the
 * base dynamic repository and the drarolio repository, with the base presenter's listener-setup
 * step run between the context and the repositories.
 */
package com.evratix.thinksnsplus.modules.drarolio.search_drarolio;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.DrarolioRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter's inherited fields first, then its own drarolioRepository.
 */
public final class SearchDrarolioPresenter_MembersInjector implements MembersInjector<SearchDrarolioPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<DrarolioRepository> drarolioRepositoryProvider;

  public SearchDrarolioPresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<DrarolioRepository> drarolioRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.drarolioRepositoryProvider = drarolioRepositoryProvider;
  }

  /**
   * Takes the providers in the order context, base repository, drarolio repository, which is the
   * order the component passes them in.
   */
  public static MembersInjector<SearchDrarolioPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<DrarolioRepository> drarolioRepositoryProvider) {
    return new SearchDrarolioPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, drarolioRepositoryProvider);
  }

  @Override
  public void injectMembers(SearchDrarolioPresenter instance) {
    // A null presenter fails with NullPointerException before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Context goes in first, ahead of the listener-setup step on the next line, so anything that
    // step reads from the context field is already set.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    // The base dynamic repository is set after listener setup, so that setup step cannot rely on
    // it.
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    // Set last and directly, since this field belongs to SearchDrarolioPresenter itself, not to a
    // base class.
    instance.drarolioRepository = drarolioRepositoryProvider.get();
  }
}
