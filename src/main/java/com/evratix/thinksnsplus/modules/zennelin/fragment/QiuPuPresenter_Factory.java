/*
 * Builds a new QiuPuPresenter on every get call. The view comes from rootViewProvider, and the
 * members injector then fills the presenter's inherited fields before it is returned.
 */
package com.evratix.thinksnsplus.modules.zennelin.fragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class QiuPuPresenter_Factory implements Factory<QiuPuPresenter> {
  private final MembersInjector<QiuPuPresenter> qiuPuPresenterMembersInjector;
  private final Provider<QiuPuContract.View> rootViewProvider;

  public QiuPuPresenter_Factory(
      MembersInjector<QiuPuPresenter> qiuPuPresenterMembersInjector,
      Provider<QiuPuContract.View> rootViewProvider) {
    this.qiuPuPresenterMembersInjector = qiuPuPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public QiuPuPresenter get() {
    // The presenter is constructed first because the injector needs an instance; injectMembers
    // returns that same instance once its fields are set.
    return MembersInjectors.injectMembers(
        qiuPuPresenterMembersInjector, new QiuPuPresenter(rootViewProvider.get()));
  }

  public static Factory<QiuPuPresenter> create(
      MembersInjector<QiuPuPresenter> qiuPuPresenterMembersInjector,
      Provider<QiuPuContract.View> rootViewProvider) {
    return new QiuPuPresenter_Factory(qiuPuPresenterMembersInjector, rootViewProvider);
  }
}
