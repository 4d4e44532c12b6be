/*
 * Fills the inherited members of a TangoMusicRankFriendsPresenter after construction. It calls the
 * base presenter injectors for the Application context and the setupListeners hook, then the app
 * base injector for the BaseDynamicRepository. Providers are stored and passed on at each
 * injection call, not resolved once up front.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.tangorankfriends;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TangoMusicRankFriendsPresenter_MembersInjector implements MembersInjector<TangoMusicRankFriendsPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public TangoMusicRankFriendsPresenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public void injectMembers(TangoMusicRankFriendsPresenter instance) {
    // A null target fails at once with an explicit message rather than partway through the
    // base-class injection calls.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order is fixed: context first, then setupListeners, then the repository. So any code
    // reached through injectSetupListeners runs before the repository field is injected.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }

  public static MembersInjector<TangoMusicRankFriendsPresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new TangoMusicRankFriendsPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }
}
