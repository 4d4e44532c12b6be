/*
 * Fills the inherited members of a RankingMusicPresenter from two stored providers. The
 * Application provider goes to the base-presenter helper, a second base-presenter helper receives
 * only the instance, and the BaseDynamicRepository provider goes to the app-level base helper. The
 * constructor and create only store the providers, so nothing is fetched from them until
 * injectMembers runs.
 */
package com.evratix.thinksnsplus.modules.tango.main.rankinglist.rankingmusic;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankingMusicPresenter_MembersInjector implements MembersInjector<RankingMusicPresenter> {
  private final Provider<Application> mContextProvider;
  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public RankingMusicPresenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  public static MembersInjector<RankingMusicPresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new RankingMusicPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(RankingMusicPresenter instance) {
    // A null instance fails with NullPointerException before any helper or provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The three helpers run in this fixed order: context first, then the listener setup call, then
    // the repository.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }
}
