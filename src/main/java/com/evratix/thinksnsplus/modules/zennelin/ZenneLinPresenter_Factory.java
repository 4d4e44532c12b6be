/*
 * Creates a new ZenneLinPresenter on each get and never reuses an instance. It takes a view from
 * rootViewProvider, calls the constructor, then runs the members injector on the new object before
 * returning it. This order means the injected fields are set only after construction, so the
 * constructor cannot use them.
 */
package com.evratix.thinksnsplus.modules.zennelin;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ZenneLinPresenter_Factory implements Factory<ZenneLinPresenter> {
  private final MembersInjector<ZenneLinPresenter> zenneLinPresenterMembersInjector;
  private final Provider<ZenneLinContract.View> rootViewProvider;

  public ZenneLinPresenter_Factory(
      MembersInjector<ZenneLinPresenter> zenneLinPresenterMembersInjector,
      Provider<ZenneLinContract.View> rootViewProvider) {
    this.zenneLinPresenterMembersInjector = zenneLinPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ZenneLinPresenter get() {
    return MembersInjectors.injectMembers(
        zenneLinPresenterMembersInjector, new ZenneLinPresenter(rootViewProvider.get()));
  }

  public static Factory<ZenneLinPresenter> create(
      MembersInjector<ZenneLinPresenter> zenneLinPresenterMembersInjector,
      Provider<ZenneLinContract.View> rootViewProvider) {
    return new ZenneLinPresenter_Factory(zenneLinPresenterMembersInjector, rootViewProvider);
  }
}
