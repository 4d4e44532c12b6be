/*
 * Sets the presenter on a MineCollectActivity by delegating to the base activity's injector, which
 * draws from the supplied presenter provider.
 */
package com.evratix.thinksnsplus.modules.collect.mine;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineCollectActivity_MembersInjector
    implements MembersInjector<MineCollectActivity> {
  private final Provider<MineCollectPresenter> mPresenterProvider;

  public MineCollectActivity_MembersInjector(Provider<MineCollectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineCollectActivity> create(
      Provider<MineCollectPresenter> mPresenterProvider) {
    return new MineCollectActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * A null activity is rejected with NullPointerException before the provider is used. Otherwise
   * the base injector fills mPresenter from mPresenterProvider.
   */
  @Override
  public void injectMembers(MineCollectActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
