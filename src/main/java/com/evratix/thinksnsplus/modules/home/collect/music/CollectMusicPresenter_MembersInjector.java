/*
 * Fills a CollectMusicPresenter's inherited dependencies after the presenter has been constructed.
 * The base presenter step sets the Application context and runs listener setup. The app-level
 * presenter step then sets the BaseDynamicRepository, using the Providers held since construction.
 */
package com.evratix.thinksnsplus.modules.home.collect.music;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectMusicPresenter_MembersInjector implements MembersInjector<CollectMusicPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public CollectMusicPresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  public static MembersInjector<CollectMusicPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new CollectMusicPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(CollectMusicPresenter instance) {
    // A null presenter is rejected before any provider is touched, so a failed call leaves no
    // partially filled presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      // Base-class steps run first, following the class hierarchy from BasePresenter down to
      // AppBasePresenter.
      BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
      BasePresenter_MembersInjector.injectSetupListeners(instance);
      AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }

}
