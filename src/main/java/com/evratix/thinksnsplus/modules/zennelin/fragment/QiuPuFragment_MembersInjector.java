/*
 * Fills a fragment's presenter field with one QiuPuPresenter taken from the provider passed at
 * construction. create and the public constructor build the same injector, and the static
 * injectMPresenter repeats the assignment for callers holding their own provider.
 */
package com.evratix.thinksnsplus.modules.zennelin.fragment;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Sets QiuPuFragment.mPresenter from a provider; the component's inject calls it.
 */
public final class QiuPuFragment_MembersInjector
    implements MembersInjector<QiuPuFragment> {
  private final Provider<QiuPuPresenter> mPresenterProvider;

  public QiuPuFragment_MembersInjector(Provider<QiuPuPresenter> mPresenterProvider) {
    
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QiuPuFragment> create(
      Provider<QiuPuPresenter> mPresenterProvider) {
    return new QiuPuFragment_MembersInjector(
        mPresenterProvider);
  }

  @Override
  public void injectMembers(QiuPuFragment instance) {
    // A null fragment fails here with NullPointerException before the provider is asked for a
    // presenter.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      QiuPuFragment instance, Provider<QiuPuPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
