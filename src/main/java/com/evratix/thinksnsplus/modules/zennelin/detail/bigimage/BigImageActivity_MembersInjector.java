/*
 * Injects a BigImageActivity by passing the presenter provider to
 * BaseActivity_MembersInjector.injectMPresenter; DaggerBigImageComponent builds this injector
 * through create.
 */
package com.evratix.thinksnsplus.modules.zennelin.detail.bigimage;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BigImageActivity_MembersInjector implements MembersInjector<BigImageActivity> {
  private final Provider<BigImagePresenter> mPresenterProvider;

  public BigImageActivity_MembersInjector(Provider<BigImagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BigImageActivity> create(
      Provider<BigImagePresenter> mPresenterProvider) {
    return new BigImageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BigImageActivity instance) {
    // A null activity is rejected here, before the base injector or the provider is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
