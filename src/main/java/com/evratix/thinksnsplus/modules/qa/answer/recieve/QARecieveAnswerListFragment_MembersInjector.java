/*
 * Sets the fragment's mQARecieveAnswerListPresenter field from a presenter provider; the
 * component's inject method calls injectMembers.
 */
package com.evratix.thinksnsplus.modules.qa.answer.recieve;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QARecieveAnswerListFragment_MembersInjector
    implements MembersInjector<QARecieveAnswerListFragment> {
  private final Provider<QARecieveAnswerListPresenter> mQARecieveAnswerListPresenterProvider;

  public QARecieveAnswerListFragment_MembersInjector(
      Provider<QARecieveAnswerListPresenter> mQARecieveAnswerListPresenterProvider) {
    this.mQARecieveAnswerListPresenterProvider = mQARecieveAnswerListPresenterProvider;
  }

  public static MembersInjector<QARecieveAnswerListFragment> create(
      Provider<QARecieveAnswerListPresenter> mQARecieveAnswerListPresenterProvider) {
    return new QARecieveAnswerListFragment_MembersInjector(mQARecieveAnswerListPresenterProvider);
  }

  @Override
  public void injectMembers(QARecieveAnswerListFragment instance) {
    // A null fragment fails with NullPointerException before the provider is touched, so no
    // presenter gets built for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every injection; with the component's caching provider, repeated
    // injections receive one shared presenter.
    instance.mQARecieveAnswerListPresenter = mQARecieveAnswerListPresenterProvider.get();
  }
}
