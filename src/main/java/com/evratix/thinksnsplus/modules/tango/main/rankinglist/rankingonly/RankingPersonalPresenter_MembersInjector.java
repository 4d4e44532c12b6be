/*
 * Fills the inherited fields of a RankingPersonalPresenter after construction, from an Application
 * provider and a BaseDynamicRepository provider held since create() or the constructor.
 */
package com.evratix.thinksnsplus.modules.tango.main.rankinglist.rankingonly;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class RankingPersonalPresenter_MembersInjector implements MembersInjector<RankingPersonalPresenter> {
  /**
   * Both providers are stored as given and handed to the injection helpers on every injectMembers
   * call.
   */
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public RankingPersonalPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  public static MembersInjector<RankingPersonalPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new RankingPersonalPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(RankingPersonalPresenter instance) {
    // A null instance fails here with a NullPointerException before any injection step runs.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The order follows the class chain: the base presenter's context and listener setup come
    // before the app-level repository is injected.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }
}
