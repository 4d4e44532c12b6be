/*
 * Fills the fields a MusicVideoPresenter inherits from its base presenter classes after the object
 * exists, using the application and BaseDynamicRepository providers. It adds no steps of its own
 * and passes each step to the base classes' injectors.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.video;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MusicVideoPresenter_MembersInjector implements MembersInjector<MusicVideoPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  /**
   * Only the providers are kept here; resolving them is left to the base injectors called below.
   */
  public MusicVideoPresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  public static MembersInjector<MusicVideoPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new MusicVideoPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(MusicVideoPresenter instance) {
    // Injecting into null throws a NullPointerException with this message before any field is
    // touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The context is set first, then injectSetupListeners runs, and only then is the repository set.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }
}
