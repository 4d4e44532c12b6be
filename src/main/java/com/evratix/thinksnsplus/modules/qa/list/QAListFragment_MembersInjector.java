/*
 * Fills a QAListFragment's mQAListPresenter from the given provider, throwing NullPointerException
 * on a null fragment. The provider's scoping decides whether repeated injections share one
 * presenter.
 */
package com.evratix.thinksnsplus.modules.qa.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QAListFragment_MembersInjector implements MembersInjector<QAListFragment> {
  private final Provider<QAListPresenter> mQAListPresenterProvider;

  public QAListFragment_MembersInjector(Provider<QAListPresenter> mQAListPresenterProvider) {
    this.mQAListPresenterProvider = mQAListPresenterProvider;
  }

  public static MembersInjector<QAListFragment> create(
      Provider<QAListPresenter> mQAListPresenterProvider) {
    return new QAListFragment_MembersInjector(mQAListPresenterProvider);
  }

  @Override
  public void injectMembers(QAListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get runs on every injection, so with an unscoped provider each call would receive a new
    // presenter.
    instance.mQAListPresenter = mQAListPresenterProvider.get();
  }
}
