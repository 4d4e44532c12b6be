/*
 * Builds presenters. get() takes the view from rootViewProvider and passes it to the constructor.
 * It then runs the members injector on the new object before returning it.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.apx2.chord;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class Apx2ChordPresenter_Factory implements Factory<Apx2ChordPresenter> {
  private final MembersInjector<Apx2ChordPresenter> apx2ChordPresenterMembersInjector;

  private final Provider<Apx2ChordContract.View> rootViewProvider;

  public Apx2ChordPresenter_Factory(
      MembersInjector<Apx2ChordPresenter> apx2ChordPresenterMembersInjector,
      Provider<Apx2ChordContract.View> rootViewProvider) {
    this.apx2ChordPresenterMembersInjector = apx2ChordPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public Apx2ChordPresenter get() {
    // Construction must come first because member injection needs an existing instance; nothing
    // here caches the result, so each get() yields a separate presenter.
    return MembersInjectors.injectMembers(apx2ChordPresenterMembersInjector, new Apx2ChordPresenter(rootViewProvider.get()));
  }

  public static Factory<Apx2ChordPresenter> create(
      MembersInjector<Apx2ChordPresenter> apx2ChordPresenterMembersInjector,
      Provider<Apx2ChordContract.View> rootViewProvider) {
    return new Apx2ChordPresenter_Factory(apx2ChordPresenterMembersInjector, rootViewProvider);
  }
}
