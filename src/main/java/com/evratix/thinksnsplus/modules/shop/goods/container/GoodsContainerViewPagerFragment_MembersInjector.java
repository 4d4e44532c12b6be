/*
 * Gives a `GoodsContainerViewPagerFragment` its `mShopRepository` field from the shop repository
 * provider. A null fragment is refused with `NullPointerException`.
 */
package com.evratix.thinksnsplus.modules.shop.goods.container;

import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsContainerViewPagerFragment_MembersInjector
    implements MembersInjector<GoodsContainerViewPagerFragment> {
  private final Provider<ShopRepository> mShopRepositoryProvider;

  public GoodsContainerViewPagerFragment_MembersInjector(
      Provider<ShopRepository> mShopRepositoryProvider) {
    this.mShopRepositoryProvider = mShopRepositoryProvider;
  }

  public static MembersInjector<GoodsContainerViewPagerFragment> create(
      Provider<ShopRepository> mShopRepositoryProvider) {
    return new GoodsContainerViewPagerFragment_MembersInjector(mShopRepositoryProvider);
  }

  @Override
  public void injectMembers(GoodsContainerViewPagerFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again. Whether the repository is shared or new depends on how
    // that provider was built.
    instance.mShopRepository = mShopRepositoryProvider.get();
  }
}
