/*
 * Creates a new NewCollectPresenter on every get. The view comes from rootViewProvider and goes
 * into the constructor, and then the members injector fills the inherited fields on that instance.
 * Fields set by injection are therefore still unset while the constructor runs.
 */
package com.evratix.thinksnsplus.modules.home.collect;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewCollectPresenter_Factory implements Factory<NewCollectPresenter> {
  private final MembersInjector<NewCollectPresenter> newCollectPresenterMembersInjector;

  private final Provider<NewCollectContract.View> rootViewProvider;

  public NewCollectPresenter_Factory(
      MembersInjector<NewCollectPresenter> newCollectPresenterMembersInjector,
      Provider<NewCollectContract.View> rootViewProvider) {
    this.newCollectPresenterMembersInjector = newCollectPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public NewCollectPresenter get() {
    // Construction has to come first, since members can only be injected into an existing
    // instance. The presenter after injection is what get returns.
    return MembersInjectors
        .injectMembers(newCollectPresenterMembersInjector, new NewCollectPresenter(rootViewProvider.get()));
  }

  public static Factory<NewCollectPresenter> create(
      MembersInjector<NewCollectPresenter> newCollectPresenterMembersInjector,
      Provider<NewCollectContract.View> rootViewProvider) {
    return new NewCollectPresenter_Factory(newCollectPresenterMembersInjector, rootViewProvider);
  }
}
