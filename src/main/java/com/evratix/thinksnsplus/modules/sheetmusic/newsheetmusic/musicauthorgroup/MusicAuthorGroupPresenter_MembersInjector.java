/*
 * Fills the inherited fields of a music-author presenter that has already been built: the
 * application context, the listener setup step and the dynamic repository. The values come from
 * the two providers stored at construction.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.musicauthorgroup;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MusicAuthorGroupPresenter_MembersInjector implements MembersInjector<MusicAuthorGroupPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public MusicAuthorGroupPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
  }

  @Override
  public void injectMembers(MusicAuthorGroupPresenter instance) {
    // A null presenter fails at once with NullPointerException, before any field is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The base-presenter steps run before the app-level repository step: first the context, then
    // the listener setup, which needs no provider.
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    // The repository is taken from its provider at injection time, so each injected presenter gets
    // whatever that provider returns then.
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider);
  }

  public static MembersInjector<MusicAuthorGroupPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    return new MusicAuthorGroupPresenter_MembersInjector(
      applicationProvider, baseDynamicRepositoryProvider);
  }
}
