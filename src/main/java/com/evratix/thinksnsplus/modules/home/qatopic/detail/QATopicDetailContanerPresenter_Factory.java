/*
 * Dagger factory for QATopicDetailContanerPresenter: each get call constructs a new presenter with
 * the view from the root view provider. It then runs the members injector over that presenter to
 * fill its field dependencies before handing it back.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class QATopicDetailContanerPresenter_Factory implements Factory<QATopicDetailContanerPresenter> {
  private final MembersInjector<QATopicDetailContanerPresenter> qATopicDetailContanerPresenterMembersInjector;

  private final Provider<QATopicDetailContanerContract.View> rootViewProvider;

  public QATopicDetailContanerPresenter_Factory(
      MembersInjector<QATopicDetailContanerPresenter> qATopicDetailContanerPresenterMembersInjector,
      Provider<QATopicDetailContanerContract.View> rootViewProvider) {
    this.qATopicDetailContanerPresenterMembersInjector = qATopicDetailContanerPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public QATopicDetailContanerPresenter get() {
    // Construction comes first because field injection needs an existing instance. The root view
    // provider is read on every call, so the view is fetched again each time.
    return MembersInjectors.injectMembers(qATopicDetailContanerPresenterMembersInjector, new QATopicDetailContanerPresenter(rootViewProvider.get()));
  }

  public static Factory<QATopicDetailContanerPresenter> create(
      MembersInjector<QATopicDetailContanerPresenter> qATopicDetailContanerPresenterMembersInjector,
      Provider<QATopicDetailContanerContract.View> rootViewProvider) {
    return new QATopicDetailContanerPresenter_Factory(qATopicDetailContanerPresenterMembersInjector, rootViewProvider);
  }
}
