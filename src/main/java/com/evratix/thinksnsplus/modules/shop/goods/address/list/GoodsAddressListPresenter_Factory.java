/*
 * Creates a `GoodsAddressListPresenter` in two steps. It first constructs it with the contract
 * view taken from the view provider. It then runs the members injector on the new instance, so the
 * base-class fields are set only after the constructor returns.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GoodsAddressListPresenter_Factory implements Factory<GoodsAddressListPresenter> {
  private final MembersInjector<GoodsAddressListPresenter> goodsAddressListPresenterMembersInjector;

  private final Provider<GoodsAddressListContract.View> rootViewProvider;

  public GoodsAddressListPresenter_Factory(
      MembersInjector<GoodsAddressListPresenter> goodsAddressListPresenterMembersInjector,
      Provider<GoodsAddressListContract.View> rootViewProvider) {
    this.goodsAddressListPresenterMembersInjector = goodsAddressListPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public GoodsAddressListPresenter get() {
    // Because injection follows construction, the context and repository fields are still unset
    // while the presenter's constructor runs.
    return MembersInjectors.injectMembers(
        goodsAddressListPresenterMembersInjector, new GoodsAddressListPresenter(rootViewProvider.get()));
  }

  public static Factory<GoodsAddressListPresenter> create(
      MembersInjector<GoodsAddressListPresenter> goodsAddressListPresenterMembersInjector,
      Provider<GoodsAddressListContract.View> rootViewProvider) {
    return new GoodsAddressListPresenter_Factory(
        goodsAddressListPresenterMembersInjector, rootViewProvider);
  }
}
