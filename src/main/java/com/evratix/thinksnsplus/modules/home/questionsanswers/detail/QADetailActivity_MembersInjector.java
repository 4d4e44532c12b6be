/*
 * Sets the presenter on a QADetailActivity by passing the stored presenter provider to
 * BaseActivity_MembersInjector. DaggerQADetailComponent makes one through create and calls it from
 * inject.
 */
package com.evratix.thinksnsplus.modules.home.questionsanswers.detail;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QADetailActivity_MembersInjector implements MembersInjector<QADetailActivity> {
  private final Provider<QADetailPresenter> mPresenterProvider;

  public QADetailActivity_MembersInjector(Provider<QADetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QADetailActivity> create(
      Provider<QADetailPresenter> mPresenterProvider) {
    return new QADetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QADetailActivity instance) {
    // A null activity fails here with a NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
