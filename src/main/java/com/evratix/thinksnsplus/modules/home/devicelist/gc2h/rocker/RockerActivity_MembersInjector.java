/*
 * Sets a RockerActivity's presenter. create wraps a RockerPresenter provider, and injectMembers
 * rejects a null activity before delegating to BaseActivity_MembersInjector.injectMPresenter with
 * that provider.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h.rocker;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RockerActivity_MembersInjector implements MembersInjector<RockerActivity> {
  private final Provider<RockerPresenter> mPresenterProvider;

  public RockerActivity_MembersInjector(Provider<RockerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RockerActivity> create(Provider<RockerPresenter> mPresenterProvider) {
    return new RockerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RockerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
