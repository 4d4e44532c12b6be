/*
 * Creates a StarListPresenter on each get. It builds the presenter with the view taken from
 * rootViewProvider, then runs member injection on it before returning it.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.star.starlist;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StarListPresenter_Factory implements Factory<StarListPresenter> {
  private final MembersInjector<StarListPresenter> starListPresenterMembersInjector;

  private final Provider<StarListContract.View> rootViewProvider;

  public StarListPresenter_Factory(MembersInjector<StarListPresenter> starListPresenterMembersInjector, Provider<StarListContract.View> rootViewProvider) {
    this.starListPresenterMembersInjector = starListPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public StarListPresenter get() {
    // Construction has to come first because member injection needs an existing instance, and this
    // factory keeps no cached presenter, so each call yields a new one.
    return MembersInjectors.injectMembers(starListPresenterMembersInjector, new StarListPresenter(rootViewProvider.get()));
  }

  public static Factory<StarListPresenter> create(MembersInjector<StarListPresenter> starListPresenterMembersInjector, Provider<StarListContract.View> rootViewProvider) {
    return new StarListPresenter_Factory(starListPresenterMembersInjector, rootViewProvider);
  }
}
