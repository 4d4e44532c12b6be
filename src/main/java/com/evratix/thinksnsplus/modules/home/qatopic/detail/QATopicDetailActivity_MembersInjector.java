/*
 * Sets the activity's presenter by passing the presenter provider to the base activity's injector,
 * which owns the presenter field.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.detail;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QATopicDetailActivity_MembersInjector
    implements MembersInjector<QATopicDetailActivity> {
  private final Provider<QATopicDetailContanerPresenter> mPresenterProvider;

  public QATopicDetailActivity_MembersInjector(
      Provider<QATopicDetailContanerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QATopicDetailActivity> create(
      Provider<QATopicDetailContanerPresenter> mPresenterProvider) {
    return new QATopicDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QATopicDetailActivity instance) {
    // A null activity fails here, before the base injector touches any field.
    if (instance == null) {
      throw new NullPointerException(
          "Cannot inject members into a null reference");
    }
    // The provider is handed over rather than a presenter, so any scoping (here DoubleCheck)
    // decides whether the activity gets a shared instance.
    BaseActivity_MembersInjector.injectMPresenter(
        instance, mPresenterProvider);
  }
}
