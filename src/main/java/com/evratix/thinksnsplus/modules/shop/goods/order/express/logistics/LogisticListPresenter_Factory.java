/*
 * Builds a LogisticListPresenter in two steps. It constructs the presenter with the view from
 * rootViewProvider, then runs the members injector on it to fill its fields, and returns the
 * injected instance.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LogisticListPresenter_Factory implements Factory<LogisticListPresenter> {
  private final MembersInjector<LogisticListPresenter> logisticListPresenterMembersInjector;

  private final Provider<LogisticListContract.View> rootViewProvider;

  public LogisticListPresenter_Factory(
      MembersInjector<LogisticListPresenter> logisticListPresenterMembersInjector,
      Provider<LogisticListContract.View> rootViewProvider) {
    this.logisticListPresenterMembersInjector = logisticListPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public LogisticListPresenter get() {
    // The view is fetched for the constructor, so the other injected fields stay unset until
    // injectMembers returns. Each call yields a new presenter; sharing comes only from the
    // component's DoubleCheck wrapper.
    return MembersInjectors.injectMembers(
        logisticListPresenterMembersInjector, new LogisticListPresenter(rootViewProvider.get()));
  }

  public static Factory<LogisticListPresenter> create(
      MembersInjector<LogisticListPresenter> logisticListPresenterMembersInjector,
      Provider<LogisticListContract.View> rootViewProvider) {
    return new LogisticListPresenter_Factory(logisticListPresenterMembersInjector, rootViewProvider);
  }
}
