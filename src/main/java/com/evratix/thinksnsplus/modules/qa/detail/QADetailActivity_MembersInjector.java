/*
 * Sets a QADetailActivity's presenter by passing the presenter provider to the base-activity
 * injector. DaggerQADetailConaterComponent supplies a DoubleCheck provider, so activities injected
 * through one component read the same presenter.
 */
package com.evratix.thinksnsplus.modules.qa.detail;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QADetailActivity_MembersInjector
    implements MembersInjector<QADetailActivity> {
  private final Provider<QADetailContanerPresenter> mPresenterProvider;

  public QADetailActivity_MembersInjector(
      Provider<QADetailContanerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QADetailActivity> create(
      Provider<QADetailContanerPresenter> mPresenterProvider) {
    return new QADetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QADetailActivity instance) {
    // Null is rejected before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider object is handed over rather than a presenter, and the base injector performs
    // the read.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
