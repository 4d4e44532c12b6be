/*
 * Sets QiuPuMineFragment's mPresenter from a Provider. injectMembers rejects a null fragment
 * before assigning, while the static injectMPresenter assigns without that check. Both call get on
 * the provider at each injection.
 */
package com.evratix.thinksnsplus.modules.zennelin.qpstate.mine;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class QiuPuMineFragment_MembersInjector
    implements MembersInjector<QiuPuMineFragment> {
  private final Provider<QiuPuMinePresenter> mPresenterProvider;

  public QiuPuMineFragment_MembersInjector(Provider<QiuPuMinePresenter> mPresenterProvider) {
    
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QiuPuMineFragment> create(
      Provider<QiuPuMinePresenter> mPresenterProvider) {
    return new QiuPuMineFragment_MembersInjector(
        mPresenterProvider);
  }

  @Override
  public void injectMembers(QiuPuMineFragment instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      QiuPuMineFragment instance, Provider<QiuPuMinePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
