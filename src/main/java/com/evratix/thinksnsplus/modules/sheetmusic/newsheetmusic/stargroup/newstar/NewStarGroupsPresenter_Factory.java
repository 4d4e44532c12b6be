/*
 * Builds a NewStarGroupsPresenter in two steps: it gets the view from rootViewProvider and passes
 * it to the constructor, then it runs the members injector on the new object. Field and method
 * injection therefore happen only after construction. Each get() call makes a new presenter,
 * because nothing here caches one.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.stargroup.newstar;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewStarGroupsPresenter_Factory implements Factory<NewStarGroupsPresenter> {
  private final MembersInjector<NewStarGroupsPresenter> newStarGroupsPresenterMembersInjector;

  private final Provider<NewStarGroupsContract.View> rootViewProvider;

  public NewStarGroupsPresenter_Factory(
      MembersInjector<NewStarGroupsPresenter> newStarGroupsPresenterMembersInjector,
      Provider<NewStarGroupsContract.View> rootViewProvider) {
    this.newStarGroupsPresenterMembersInjector = newStarGroupsPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public NewStarGroupsPresenter get() {
    // The injector fills fields of an already built instance, so it has to run on the constructed
    // object, and that object is what gets returned.
    return MembersInjectors.injectMembers(newStarGroupsPresenterMembersInjector, new NewStarGroupsPresenter(rootViewProvider.get()));
  }

  public static Factory<NewStarGroupsPresenter> create(
      MembersInjector<NewStarGroupsPresenter> newStarGroupsPresenterMembersInjector,
      Provider<NewStarGroupsContract.View> rootViewProvider) {
    return new NewStarGroupsPresenter_Factory(newStarGroupsPresenterMembersInjector, rootViewProvider);
  }
}
