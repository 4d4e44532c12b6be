/*
 * Injects the presenter into UpdataFaileActivity by passing its stored presenter provider to
 * BaseActivity_MembersInjector. It is the last link in the chain that DaggerUpdataFaileComponent
 * builds, and the presenter comes from whatever provider it was created with.
 */
package com.evratix.thinksnsplus.modules.settings.updataphone.updatafaile;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdataFaileActivity_MembersInjector implements MembersInjector<UpdataFaileActivity> {
  private final Provider<UpdataFailePresenter> mPresenterProvider;

  public UpdataFaileActivity_MembersInjector(Provider<UpdataFailePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpdataFaileActivity> create(
      Provider<UpdataFailePresenter> mPresenterProvider) {
    return new UpdataFaileActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UpdataFaileActivity instance) {
    if (instance == null) {
      // A null activity fails here, before the presenter provider is asked for anything.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
