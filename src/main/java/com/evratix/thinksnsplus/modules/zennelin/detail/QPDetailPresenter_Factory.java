/*
 * Builds a new QPDetailPresenter on each get() in two steps. It first constructs the presenter
 * with the view from rootViewProvider, then runs the members injector on it. As a result,
 * mIUploadRepository and the base-class fields are already set when get() returns. The static
 * create method only wraps the two providers.
 */
package com.evratix.thinksnsplus.modules.zennelin.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class QPDetailPresenter_Factory implements Factory<QPDetailPresenter> {
  private final MembersInjector<QPDetailPresenter> qPDetailPresenterMembersInjector;
  private final Provider<QPDetailContract.View> rootViewProvider;

  public QPDetailPresenter_Factory(
      MembersInjector<QPDetailPresenter> qPDetailPresenterMembersInjector,
      Provider<QPDetailContract.View> rootViewProvider) {
    this.qPDetailPresenterMembersInjector = qPDetailPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public QPDetailPresenter get() {
    // The order is fixed: the constructor needs the view, and member injection needs the built
    // instance. A presenter used before injection would have a null mIUploadRepository.
    return MembersInjectors.injectMembers(
            qPDetailPresenterMembersInjector, new QPDetailPresenter(rootViewProvider.get()));
  }

  public static Factory<QPDetailPresenter> create(
      MembersInjector<QPDetailPresenter> qPDetailPresenterMembersInjector,
      Provider<QPDetailContract.View> rootViewProvider) {
    return new QPDetailPresenter_Factory(qPDetailPresenterMembersInjector, rootViewProvider);
  }
}
