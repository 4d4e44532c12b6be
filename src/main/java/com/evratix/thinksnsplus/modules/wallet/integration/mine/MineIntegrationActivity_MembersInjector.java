/*
 * Injects the presenter into MineIntegrationActivity by handing the stored presenter provider to
 * the base activity's injector. It keeps only that provider, which is given once through create or
 * the constructor.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.mine;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineIntegrationActivity_MembersInjector
    implements MembersInjector<MineIntegrationActivity> {
  private final Provider<MineIntegrationPresenter> mPresenterProvider;

  public MineIntegrationActivity_MembersInjector(
      Provider<MineIntegrationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineIntegrationActivity> create(
      Provider<MineIntegrationPresenter> mPresenterProvider) {
    return new MineIntegrationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineIntegrationActivity instance) {
    // A null target fails here, before the base injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field is filled through the base activity's injector, passing the provider
    // rather than a built presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
