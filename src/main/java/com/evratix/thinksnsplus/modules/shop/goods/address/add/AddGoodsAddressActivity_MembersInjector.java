/*
 * Injects the presenter into an AddGoodsAddressActivity by handing the presenter provider to the
 * base-activity injector, which performs the field assignment. The component's inject method calls
 * injectMembers once the activity exists.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.add;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddGoodsAddressActivity_MembersInjector implements MembersInjector<AddGoodsAddressActivity> {
  private final Provider<AddGoodsAddressPresenter> mPresenterProvider;

  public AddGoodsAddressActivity_MembersInjector(
      Provider<AddGoodsAddressPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddGoodsAddressActivity> create(
      Provider<AddGoodsAddressPresenter> mPresenterProvider) {
    return new AddGoodsAddressActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddGoodsAddressActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passes the provider itself rather than a resolved presenter, so BaseActivity_MembersInjector
    // decides when get() is called.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
