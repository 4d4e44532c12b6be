/*
 * Builds a QAListPresenter by passing the view from its provider to the constructor. It then runs
 * the members injector on the new object and returns that same object. Each get makes a fresh
 * presenter, and caching is left to the caller.
 */
package com.evratix.thinksnsplus.modules.qa.list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class QAListPresenter_Factory implements Factory<QAListPresenter> {
  private final MembersInjector<QAListPresenter> qAListPresenterMembersInjector;

  private final Provider<QAListContract.View> rootInfoListViewProvider;

  public QAListPresenter_Factory(
      MembersInjector<QAListPresenter> qAListPresenterMembersInjector,
      Provider<QAListContract.View> rootInfoListViewProvider) {
    this.qAListPresenterMembersInjector = qAListPresenterMembersInjector;
    this.rootInfoListViewProvider = rootInfoListViewProvider;
  }

  @Override
  public QAListPresenter get() {
    // The constructor runs first, so it cannot see the context or repositories that the members
    // injector sets afterwards.
    return MembersInjectors.injectMembers(
        qAListPresenterMembersInjector, new QAListPresenter(rootInfoListViewProvider.get()));
  }

  public static Factory<QAListPresenter> create(
      MembersInjector<QAListPresenter> qAListPresenterMembersInjector,
      Provider<QAListContract.View> rootInfoListViewProvider) {
    return new QAListPresenter_Factory(qAListPresenterMembersInjector, rootInfoListViewProvider);
  }
}
