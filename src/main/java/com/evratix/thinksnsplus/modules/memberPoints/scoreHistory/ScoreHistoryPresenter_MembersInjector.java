/*
 * Fills the inherited fields of a ScoreHistoryPresenter. The base presenter injector sets the
 * Application context and runs injectSetupListeners, and then the app presenter injector sets the
 * BaseDynamicRepository. It keeps only the two providers, so one instance can inject any number of
 * presenters.
 */
package com.evratix.thinksnsplus.modules.memberPoints.scoreHistory;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ScoreHistoryPresenter_MembersInjector implements MembersInjector<ScoreHistoryPresenter> {
  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<Application> mContextProvider;

  /**
   * The parameters come context first and repository second, the reverse of the field order; the
   * component's create call passes them in that same context-first order.
   */
  public ScoreHistoryPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  public static MembersInjector<ScoreHistoryPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new ScoreHistoryPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(ScoreHistoryPresenter instance) {
    // A null presenter fails here before any field is set.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The order follows the class hierarchy. mContext is set first, then injectSetupListeners runs, then
    // the AppBasePresenter repository is set.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }
}
