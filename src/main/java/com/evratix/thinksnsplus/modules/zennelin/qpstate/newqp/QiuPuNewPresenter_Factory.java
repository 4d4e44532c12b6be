/*
 * Builds a new QiuPuNewPresenter on every get and caches nothing. Each one is constructed with the
 * view from rootViewProvider and then passed through the members injector before it is returned.
 */
package com.evratix.thinksnsplus.modules.zennelin.qpstate.newqp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class QiuPuNewPresenter_Factory implements Factory<QiuPuNewPresenter> {
  private final MembersInjector<QiuPuNewPresenter> qiuPuNewPresenterMembersInjector;
  private final Provider<QiuPuNewContract.View> rootViewProvider;

  public QiuPuNewPresenter_Factory(
      MembersInjector<QiuPuNewPresenter> qiuPuNewPresenterMembersInjector,
      Provider<QiuPuNewContract.View> rootViewProvider) {
    this.qiuPuNewPresenterMembersInjector = qiuPuNewPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public QiuPuNewPresenter get() {
    // Construction happens before injection, so base-class fields are set only after the
    // constructor returns. MembersInjectors.injectMembers returns the same instance it was given.
    return MembersInjectors.injectMembers(
        qiuPuNewPresenterMembersInjector, new QiuPuNewPresenter(rootViewProvider.get()));
  }

  public static Factory<QiuPuNewPresenter> create(
      MembersInjector<QiuPuNewPresenter> qiuPuNewPresenterMembersInjector,
      Provider<QiuPuNewContract.View> rootViewProvider) {
    return new QiuPuNewPresenter_Factory(qiuPuNewPresenterMembersInjector, rootViewProvider);
  }
}
