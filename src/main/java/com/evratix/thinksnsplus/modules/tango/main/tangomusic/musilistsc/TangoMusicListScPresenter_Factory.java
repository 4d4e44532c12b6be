/*
 * Builds list-screen presenters in two steps. First the constructor receives the contract view
 * from the view provider. Then the members injector fills the inherited fields and runs their
 * setup on that same object. Both collaborators are stored once and reused for every get call.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.musilistsc;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TangoMusicListScPresenter_Factory implements Factory<TangoMusicListScPresenter> {
  private final MembersInjector<TangoMusicListScPresenter> tangoMusicListScPresenterMembersInjector;

  /**
   * Queried on every get, so each presenter receives whatever view the provider yields at that
   * moment.
   */
  private final Provider<TangoMusicListScContract.View> rootViewProvider;

  public TangoMusicListScPresenter_Factory(
      MembersInjector<TangoMusicListScPresenter> tangoMusicListScPresenterMembersInjector,
      Provider<TangoMusicListScContract.View> rootViewProvider) {  
    this.tangoMusicListScPresenterMembersInjector = tangoMusicListScPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public TangoMusicListScPresenter get() {  
    // The order is fixed: the view is fetched and passed to the constructor, and injection happens
    // only after construction. MembersInjectors.injectMembers returns the instance it injected, so
    // the caller gets the fully populated presenter.
    return MembersInjectors.injectMembers(tangoMusicListScPresenterMembersInjector, new TangoMusicListScPresenter(rootViewProvider.get()));
  }

  public static Factory<TangoMusicListScPresenter> create(
      MembersInjector<TangoMusicListScPresenter> tangoMusicListScPresenterMembersInjector,
      Provider<TangoMusicListScContract.View> rootViewProvider) {  
    return new TangoMusicListScPresenter_Factory(tangoMusicListScPresenterMembersInjector, rootViewProvider);
  }
}
