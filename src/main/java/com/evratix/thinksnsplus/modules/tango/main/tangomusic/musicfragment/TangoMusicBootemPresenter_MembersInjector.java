/*
 * Fills the injectable members of a TangoMusicBootemPresenter that already exists. The Application
 * provider goes to the base presenter's context injection, then the setup listeners are run, and
 * last the repository provider goes to the app-level presenter's injection. Both providers are
 * stored at construction and are read only when injectMembers runs.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.musicfragment;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TangoMusicBootemPresenter_MembersInjector implements MembersInjector<TangoMusicBootemPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public TangoMusicBootemPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  /**
   * Static factory that the generated component uses; it only wraps the two providers and does no
   * lookups until injectMembers runs.
   */
  public static MembersInjector<TangoMusicBootemPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new TangoMusicBootemPresenter_MembersInjector(
        mContextProvider, mBaseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(TangoMusicBootemPresenter instance) {
    // A null presenter fails here, before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Keep this order so the context is in place before injectSetupListeners is called.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }
}
