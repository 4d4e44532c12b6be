/*
 * Builds a new presenter on every get call: the constructor receives the view from
 * rootViewProvider, and then the members injector fills the presenter's fields.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class QATopicListPresenter_Factory implements Factory<QATopicListPresenter> {
  private final MembersInjector<QATopicListPresenter> qATopicListPresenterMembersInjector;

  private final Provider<QATopicListContract.View> rootViewProvider;

  public QATopicListPresenter_Factory(
      MembersInjector<QATopicListPresenter> qATopicListPresenterMembersInjector,
      Provider<QATopicListContract.View> rootViewProvider) {
    this.qATopicListPresenterMembersInjector = qATopicListPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Fields are filled only after the constructor returns, so the presenter's constructor cannot
   * use the cache DAO or the repositories.
   */
  @Override
  public QATopicListPresenter get() {
    return MembersInjectors.injectMembers(qATopicListPresenterMembersInjector, new QATopicListPresenter(rootViewProvider.get()));}

  public static Factory<QATopicListPresenter> create(
      MembersInjector<QATopicListPresenter> qATopicListPresenterMembersInjector,
      Provider<QATopicListContract.View> rootViewProvider) {
    return new QATopicListPresenter_Factory(qATopicListPresenterMembersInjector, rootViewProvider);
  }
}
