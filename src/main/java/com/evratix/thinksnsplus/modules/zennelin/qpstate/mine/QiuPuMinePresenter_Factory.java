/*
 * Builds a new QiuPuMinePresenter on every get and caches nothing, so two calls give two
 * presenters. Each one is constructed with the view from rootViewProvider and then passed through
 * the members injector before it is returned.
 */
package com.evratix.thinksnsplus.modules.zennelin.qpstate.mine;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class QiuPuMinePresenter_Factory implements Factory<QiuPuMinePresenter> {
  private final MembersInjector<QiuPuMinePresenter> qiuPuMinePresenterMembersInjector;
  private final Provider<QiuPuMineContract.View> rootViewProvider;

  public QiuPuMinePresenter_Factory(
      MembersInjector<QiuPuMinePresenter> qiuPuMinePresenterMembersInjector,
      Provider<QiuPuMineContract.View> rootViewProvider) {
    this.qiuPuMinePresenterMembersInjector = qiuPuMinePresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public QiuPuMinePresenter get() {
    // Construction happens before injection, so the base-class fields are set only after the
    // constructor has finished. MembersInjectors.injectMembers returns the same instance it was
    // given.
    return MembersInjectors.injectMembers(
        qiuPuMinePresenterMembersInjector, new QiuPuMinePresenter(rootViewProvider.get()));
  }

  public static Factory<QiuPuMinePresenter> create(
      MembersInjector<QiuPuMinePresenter> qiuPuMinePresenterMembersInjector,
      Provider<QiuPuMineContract.View> rootViewProvider) {
    return new QiuPuMinePresenter_Factory(qiuPuMinePresenterMembersInjector, rootViewProvider);
  }
}
