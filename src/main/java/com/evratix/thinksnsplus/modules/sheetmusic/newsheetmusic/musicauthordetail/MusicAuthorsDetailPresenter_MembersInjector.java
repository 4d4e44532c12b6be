/*
 * Fills in the base-class members of an author-detail presenter. The application context and the
 * dynamic repository come from the two providers, and setup listeners are hooked up between them.
 * The steps run in a fixed order inside injectMembers, and create only wraps the two providers.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.musicauthordetail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MusicAuthorsDetailPresenter_MembersInjector implements MembersInjector<MusicAuthorsDetailPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public MusicAuthorsDetailPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public void injectMembers(MusicAuthorsDetailPresenter instance) {
    // A null presenter fails at once with a NullPointerException, before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The context is injected before the listener setup and the repository, so it is already set
    // by the time injectSetupListeners runs.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }

  public static MembersInjector<MusicAuthorsDetailPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new MusicAuthorsDetailPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }
}
