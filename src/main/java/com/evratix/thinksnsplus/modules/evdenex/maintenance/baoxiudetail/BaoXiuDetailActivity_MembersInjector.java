/*
 * Injects the presenter into a BaoXiuDetailActivity by passing the stored provider to the base
 * activity's injection helper. injectMembers throws NullPointerException on a null target before
 * touching any field, and create simply wraps the given provider.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.baoxiudetail;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaoXiuDetailActivity_MembersInjector implements MembersInjector<BaoXiuDetailActivity> {
  private final Provider<BaoXiuDetailPresenter> mPresenterProvider;

  public BaoXiuDetailActivity_MembersInjector(Provider<BaoXiuDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BaoXiuDetailActivity> create(
      Provider<BaoXiuDetailPresenter> mPresenterProvider) {
    return new BaoXiuDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaoXiuDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
