/*
 * Builds a new presenter on every get call. The view is taken from rootViewProvider and passed to
 * the constructor, and the members injector then fills the remaining fields before the object is
 * returned.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.apx2.strumming;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class Apx2StrummingPresenter_Factory implements Factory<Apx2StrummingPresenter> {
  private final MembersInjector<Apx2StrummingPresenter> apx2StrummingPresenterMembersInjector;

  private final Provider<Apx2StrummingContract.View> rootViewProvider;

  public Apx2StrummingPresenter_Factory(
      MembersInjector<Apx2StrummingPresenter> apx2StrummingPresenterMembersInjector,
      Provider<Apx2StrummingContract.View> rootViewProvider) {
    this.apx2StrummingPresenterMembersInjector = apx2StrummingPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public Apx2StrummingPresenter get() {
    // The constructor runs before injection, so code run from super(rootView) cannot rely on the
    // injected fields. MembersInjectors.injectMembers returns the same presenter it was given.
    return MembersInjectors.injectMembers(apx2StrummingPresenterMembersInjector, new Apx2StrummingPresenter(rootViewProvider.get()));
  }

  public static Factory<Apx2StrummingPresenter> create(
      MembersInjector<Apx2StrummingPresenter> apx2StrummingPresenterMembersInjector,
      Provider<Apx2StrummingContract.View> rootViewProvider) {
    return new Apx2StrummingPresenter_Factory(apx2StrummingPresenterMembersInjector, rootViewProvider);
  }
}
