/*
 * Dagger factory that produces ShowCasePresenter instances. get first builds the presenter with
 * the view taken from rootViewProvider. It then passes the presenter to the members injector,
 * which fills in the inherited base-class fields. Constructor injection must come first, because
 * field injection needs an existing instance.
 */
package com.evratix.thinksnsplus.modules.showcase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShowCasePresenter_Factory implements Factory<ShowCasePresenter> {
  private final MembersInjector<ShowCasePresenter> showCasePresenterMembersInjector;

  private final Provider<ShowCaseContract.View> rootViewProvider;

  public ShowCasePresenter_Factory(
      MembersInjector<ShowCasePresenter> showCasePresenterMembersInjector,
      Provider<ShowCaseContract.View> rootViewProvider) {
    this.showCasePresenterMembersInjector = showCasePresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ShowCasePresenter get() {
    // Each get call builds a new presenter, so this factory on its own never shares instances.
    return MembersInjectors.injectMembers(showCasePresenterMembersInjector, new ShowCasePresenter(rootViewProvider.get()));
  }

  public static Factory<ShowCasePresenter> create(
      MembersInjector<ShowCasePresenter> showCasePresenterMembersInjector,
      Provider<ShowCaseContract.View> rootViewProvider) {
    return new ShowCasePresenter_Factory(showCasePresenterMembersInjector, rootViewProvider);
  }
}
