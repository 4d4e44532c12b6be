/*
 * Fills the fields a MusicScorePopularPresenter inherits from its base presenters, taking the
 * application context and the dynamic repository from the two providers supplied at creation. Each
 * injectMembers call asks those providers again, so whether a shared or a new value is set depends
 * on the providers themselves.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.popular;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MusicScorePopularPresenter_MembersInjector
        implements MembersInjector<MusicScorePopularPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public MusicScorePopularPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  public static MembersInjector<MusicScorePopularPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new MusicScorePopularPresenter_MembersInjector(
        mContextProvider, mBaseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(MusicScorePopularPresenter instance) {
    // A null instance is rejected before any field is touched, so no injection is ever partly
    // done.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order follows the class hierarchy: the BasePresenter context first, then its setup-listeners
    // step, which takes no provider, and only then the AppBasePresenter repository field.
    com.evratix.common.mvp.BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    com.evratix.common.mvp.BasePresenter_MembersInjector.injectSetupListeners(instance);
    com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider);
  }

}
