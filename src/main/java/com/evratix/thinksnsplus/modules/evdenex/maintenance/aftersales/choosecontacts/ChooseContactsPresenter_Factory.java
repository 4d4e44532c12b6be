/*
 * Builds ChooseContactsPresenter objects. get constructs one with the view from rootViewProvider,
 * then lets the members injector fill in the inherited fields before returning it. Nothing is
 * cached here, so each get call yields a new presenter.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.choosecontacts;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChooseContactsPresenter_Factory implements Factory<ChooseContactsPresenter> {
  private final MembersInjector<ChooseContactsPresenter> chooseContactsPresenterMembersInjector;

  private final Provider<ChooseContactsContract.View> rootViewProvider;

  public ChooseContactsPresenter_Factory(
      MembersInjector<ChooseContactsPresenter> chooseContactsPresenterMembersInjector,
      Provider<ChooseContactsContract.View> rootViewProvider) {
    this.chooseContactsPresenterMembersInjector = chooseContactsPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ChooseContactsPresenter get() {
    // Constructor first, injection second: the inherited context and repository are set only after
    // the presenter already holds its view.
    return MembersInjectors.injectMembers(
        chooseContactsPresenterMembersInjector, new ChooseContactsPresenter(rootViewProvider.get()));
  }

  public static Factory<ChooseContactsPresenter> create(
      MembersInjector<ChooseContactsPresenter> chooseContactsPresenterMembersInjector,
      Provider<ChooseContactsContract.View> rootViewProvider) {
    return new ChooseContactsPresenter_Factory(
        chooseContactsPresenterMembersInjector, rootViewProvider);
  }
}
