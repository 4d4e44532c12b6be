/*
 * Puts a presenter into a BaseActivity's mPresenter field. injectMembers rejects a null activity
 * and then takes the presenter from the provider passed to create or to the constructor. The
 * static injectMPresenter does the same with a caller-supplied provider, without the null check.
 */
package com.evratix.common.base;

import com.evratix.common.mvp.i.IBasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets BaseActivity's presenter; the generated activity injectors call injectMPresenter.
 */
public final class BaseActivity_MembersInjector<P extends IBasePresenter>
    implements MembersInjector<BaseActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IBasePresenter> MembersInjector<BaseActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity<P> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether activities share one presenter depends on that
    // provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static <P extends IBasePresenter> void injectMPresenter(
      BaseActivity<P> instance, Provider<? extends P> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
