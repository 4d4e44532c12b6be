/*
 * Fills a presenter's inherited fields after it has been constructed. The application context and
 * the setup-listener step belong to the base presenter level, and the base dynamic repository
 * belongs to the app presenter level. The two providers are stored at creation and passed on only
 * when injectMembers runs.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newmusician;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMusicianPresenter_MembersInjector implements MembersInjector<NewMusicianPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public NewMusicianPresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public void injectMembers(NewMusicianPresenter instance) {
    // A null instance fails at once, before either provider is handed to the helper injectors.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order is kept as shown: the context goes in first, then injectSetupListeners runs on the instance,
    // and the base dynamic repository is set last.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }

  /**
   * Static factory that just wraps the two providers without querying them.
   */
  public static MembersInjector<NewMusicianPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new NewMusicianPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }
}
