/*
 * Builds QADetailPresenter instances: each get constructs a new presenter with the view from
 * rootViewProvider, then runs the members injector on it before returning it.
 */
package com.evratix.thinksnsplus.modules.home.questionsanswers.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class QADetailPresenter_Factory implements Factory<QADetailPresenter> {
  private final MembersInjector<QADetailPresenter> qADetailPresenterMembersInjector;

  private final Provider<QADetailContract.View> rootViewProvider;

  public QADetailPresenter_Factory(
      MembersInjector<QADetailPresenter> qADetailPresenterMembersInjector,
      Provider<QADetailContract.View> rootViewProvider) {
    this.qADetailPresenterMembersInjector = qADetailPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public QADetailPresenter get() {
    // Constructor injection comes first and member injection second, so base-class fields such as
    // the context are still unset while the constructor runs. Every get returns a fresh presenter
    // rather than a shared one.
    return MembersInjectors.injectMembers(qADetailPresenterMembersInjector, new QADetailPresenter(rootViewProvider.get()));
  }

  public static Factory<QADetailPresenter> create(
      MembersInjector<QADetailPresenter> qADetailPresenterMembersInjector,
      Provider<QADetailContract.View> rootViewProvider) {
    return new QADetailPresenter_Factory(qADetailPresenterMembersInjector, rootViewProvider);
  }
}
