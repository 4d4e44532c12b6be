/*
 * Fills the inherited fields of a TangoMusicListHpPresenter after it is constructed. The
 * application and the BaseDynamicRepository come from the two providers, and each is read once per
 * injectMembers call. injectSetupListeners is called on the instance between those two
 * assignments.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.musilisthepai;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class TangoMusicListHpPresenter_MembersInjector
    implements MembersInjector<TangoMusicListHpPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public TangoMusicListHpPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public void injectMembers(TangoMusicListHpPresenter instance) {
    // A null instance fails here with this message before either provider is read.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The context is set before injectSetupListeners runs and before the repository is set. Keep this
    // order when adding fields.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }

  /**
   * Static entry point for a component to wire this injector; it only stores the providers and
   * calls neither of them.
   */
  public static MembersInjector<TangoMusicListHpPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new TangoMusicListHpPresenter_MembersInjector(
        mContextProvider, mBaseDynamicRepositoryProvider);
  }
}
