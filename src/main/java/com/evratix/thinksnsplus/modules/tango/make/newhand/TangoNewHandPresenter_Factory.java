/*
 * Builds a TangoNewHandPresenter on each call to get(). It takes a view from the view provider,
 * passes it to the presenter's constructor, and then runs the members injector on the new
 * presenter before returning it. Each call makes a new presenter, and create() is a static
 * shortcut to the constructor.
 */
package com.evratix.thinksnsplus.modules.tango.make.newhand;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TangoNewHandPresenter_Factory implements Factory<TangoNewHandPresenter> {
  private final MembersInjector<TangoNewHandPresenter> tangoNewHandPresenterMembersInjector;

  private final Provider<TangoNewHandContract.View> rootViewProvider;

  public TangoNewHandPresenter_Factory(
      MembersInjector<TangoNewHandPresenter> tangoNewHandPresenterMembersInjector,
      Provider<TangoNewHandContract.View> rootViewProvider) {
    this.tangoNewHandPresenterMembersInjector = tangoNewHandPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public TangoNewHandPresenter get() {
    // The constructor runs before the members injector, so fields filled by the injector are not
    // yet set inside the presenter's constructor.
    return MembersInjectors.injectMembers(tangoNewHandPresenterMembersInjector, new TangoNewHandPresenter(rootViewProvider.get()));
  }

  public static Factory<TangoNewHandPresenter> create(
      MembersInjector<TangoNewHandPresenter> tangoNewHandPresenterMembersInjector,
      Provider<TangoNewHandContract.View> rootViewProvider) {
    return new TangoNewHandPresenter_Factory(tangoNewHandPresenterMembersInjector, rootViewProvider);
  }
}
