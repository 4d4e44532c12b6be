/*
 * Creates a QADetailContanerPresenter by constructing it with the view from rootViewProvider and
 * then running the members injector over it. The factory keeps no instance; caching is left to the
 * DoubleCheck wrapper that DaggerQADetailConaterComponent puts around it.
 */
package com.evratix.thinksnsplus.modules.qa.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class QADetailContanerPresenter_Factory implements Factory<QADetailContanerPresenter> {
  /**
   * Sets the context, listeners, repositories and DAO after construction.
   */
  private final MembersInjector<QADetailContanerPresenter>
      qADetailContanerPresenterMembersInjector;

  private final Provider<QADetailContanerContract.View> rootViewProvider;

  public QADetailContanerPresenter_Factory(
      MembersInjector<QADetailContanerPresenter> qADetailContanerPresenterMembersInjector,
      Provider<QADetailContanerContract.View> rootViewProvider) {
    this.qADetailContanerPresenterMembersInjector = qADetailContanerPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public QADetailContanerPresenter get() {
    // Constructor first, then injection: the view is available inside the constructor, but the
    // injected fields are not yet set there.
    return MembersInjectors.injectMembers(
        qADetailContanerPresenterMembersInjector,
        new QADetailContanerPresenter(rootViewProvider.get()));
  }

  public static Factory<QADetailContanerPresenter> create(
      MembersInjector<QADetailContanerPresenter> qADetailContanerPresenterMembersInjector,
      Provider<QADetailContanerContract.View> rootViewProvider) {
    return new QADetailContanerPresenter_Factory(
        qADetailContanerPresenterMembersInjector, rootViewProvider);}
}
