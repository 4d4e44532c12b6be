/*
 * Fills the fragment's presenter field for Dagger: injectMembers first rejects a null fragment
 * with a NullPointerException, then takes a presenter from the provider and assigns it. create
 * only wraps the constructor.
 */
package com.evratix.thinksnsplus.modules.zennelin.qpstate.wancheng;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Sets QiuPuCompleteFragment.mPresenter from a provider; the component's inject calls it.
 */
public final class QiuPuCompleteFragment_MembersInjector
    implements MembersInjector<QiuPuCompleteFragment> {
  private final Provider<QiuPuCompletePresenter> mPresenterProvider;

  public QiuPuCompleteFragment_MembersInjector(Provider<QiuPuCompletePresenter> mPresenterProvider) {
    
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QiuPuCompleteFragment> create(
      Provider<QiuPuCompletePresenter> mPresenterProvider) {
    return new QiuPuCompleteFragment_MembersInjector(
        mPresenterProvider);
  }

  @Override
  public void injectMembers(QiuPuCompleteFragment instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      QiuPuCompleteFragment instance, Provider<QiuPuCompletePresenter> mPresenterProvider) {
    // Static form for this one field: it skips the null check, and each call asks the provider for
    // a presenter again.
    instance.mPresenter = mPresenterProvider.get();
  }
}
