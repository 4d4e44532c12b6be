/*
 * Builds a new QiuPuCompletePresenter on every get(). It passes the view from rootViewProvider to
 * the constructor and then runs the members injector on the result.
 */
package com.evratix.thinksnsplus.modules.zennelin.qpstate.wancheng;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class QiuPuCompletePresenter_Factory implements Factory<QiuPuCompletePresenter> {
  private final MembersInjector<QiuPuCompletePresenter> qiuPuCompletePresenterMembersInjector;
  private final Provider<QiuPuCompleteContract.View> rootViewProvider;

  public QiuPuCompletePresenter_Factory(
      MembersInjector<QiuPuCompletePresenter> qiuPuCompletePresenterMembersInjector,
      Provider<QiuPuCompleteContract.View> rootViewProvider) {
    this.qiuPuCompletePresenterMembersInjector = qiuPuCompletePresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public QiuPuCompletePresenter get() {
    // Nothing is cached, so two get() calls give two presenters, each injected separately. The
    // constructor runs before injection.
    return MembersInjectors.injectMembers(
        qiuPuCompletePresenterMembersInjector, new QiuPuCompletePresenter(rootViewProvider.get()));
  }

  public static Factory<QiuPuCompletePresenter> create(
      MembersInjector<QiuPuCompletePresenter> qiuPuCompletePresenterMembersInjector,
      Provider<QiuPuCompleteContract.View> rootViewProvider) {
    return new QiuPuCompletePresenter_Factory(qiuPuCompletePresenterMembersInjector, rootViewProvider);
  }
}
