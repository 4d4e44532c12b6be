/*
 * Fills a QiuPuNewFragment's presenter field with one QiuPuNewPresenter from the provider given at
 * construction. DaggerQiuPuNewComponent builds it through create, and the static injectMPresenter
 * repeats the assignment for callers that hold their own provider.
 */
package com.evratix.thinksnsplus.modules.zennelin.qpstate.newqp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Sets QiuPuNewFragment.mPresenter from a provider; the component's inject calls it.
 */
public final class QiuPuNewFragment_MembersInjector
    implements MembersInjector<QiuPuNewFragment> {
  private final Provider<QiuPuNewPresenter> mPresenterProvider;

  public QiuPuNewFragment_MembersInjector(Provider<QiuPuNewPresenter> mPresenterProvider) {
    
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QiuPuNewFragment> create(
      Provider<QiuPuNewPresenter> mPresenterProvider) {
    return new QiuPuNewFragment_MembersInjector(
        mPresenterProvider);
  }

  @Override
  public void injectMembers(QiuPuNewFragment instance) {
    // A null fragment fails here with NullPointerException before the provider is asked for a
    // presenter.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      QiuPuNewFragment instance, Provider<QiuPuNewPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
