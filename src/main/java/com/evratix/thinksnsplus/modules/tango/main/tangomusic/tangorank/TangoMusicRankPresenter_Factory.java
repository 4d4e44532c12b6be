/*
 * Creates a new TangoMusicRankPresenter on every get(): the constructor receives the view from the
 * view provider, then the members injector fills the presenter's remaining injected fields before
 * it is returned.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.tangorank;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TangoMusicRankPresenter_Factory implements Factory<TangoMusicRankPresenter> {
  private final MembersInjector<TangoMusicRankPresenter> tangoMusicRankPresenterMembersInjector;

  private final Provider<TangoMusicRankContract.View> rootViewProvider;

  public TangoMusicRankPresenter_Factory(MembersInjector<TangoMusicRankPresenter> tangoMusicRankPresenterMembersInjector, Provider<TangoMusicRankContract.View> rootViewProvider) {  
    this.tangoMusicRankPresenterMembersInjector = tangoMusicRankPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public TangoMusicRankPresenter get() {  
    // Construction comes before member injection, so the constructor cannot rely on the injected
    // fields; MembersInjectors.injectMembers returns the same instance after injecting it.
    return MembersInjectors.injectMembers(tangoMusicRankPresenterMembersInjector, new TangoMusicRankPresenter(rootViewProvider.get()));
  }

  public static Factory<TangoMusicRankPresenter> create(MembersInjector<TangoMusicRankPresenter> tangoMusicRankPresenterMembersInjector, Provider<TangoMusicRankContract.View> rootViewProvider) {  
    return new TangoMusicRankPresenter_Factory(tangoMusicRankPresenterMembersInjector, rootViewProvider);
  }
}
