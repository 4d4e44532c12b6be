/*
 * Fills a ShowCaseRecommendPresenter's inherited members for Dagger, keeping one provider per
 * dependency and handing each to the static inject helpers of the two base presenter injectors.
 */
package com.evratix.thinksnsplus.modules.showcase.recommend;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Injects the members inherited from the two base presenters: the context goes in first, then
 * injectSetupListeners runs, then the dynamic repository.
 */
public final class ShowCaseRecommendPresenter_MembersInjector
    implements MembersInjector<ShowCaseRecommendPresenter> {
  /**
   * Passed as a provider, not as a resolved Application, to the base presenter's context helper.
   */
  private final Provider<Application> mContextProvider;

  /**
   * Handed to the app-level base injector's repository helper in the last injection step.
   */
  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public ShowCaseRecommendPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  /**
   * Static factory that is equivalent to calling the constructor with the same two providers.
   */
  public static MembersInjector<ShowCaseRecommendPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new ShowCaseRecommendPresenter_MembersInjector(
        mContextProvider, mBaseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(ShowCaseRecommendPresenter instance) {
    // A null instance fails here with this message before any provider is passed on, so nothing is
    // half-injected.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider);
  }
}
