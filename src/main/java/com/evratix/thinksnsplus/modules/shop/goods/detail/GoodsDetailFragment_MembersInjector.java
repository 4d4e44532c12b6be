/*
 * Fills a goods-detail fragment's advert list DAO field by asking a stored provider for a value
 * each time injectMembers runs.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail;

import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class GoodsDetailFragment_MembersInjector implements MembersInjector<GoodsDetailFragment> {
  private final Provider<AllAdvertListBeanGreenDaoImpl> mAllAdvertLIstBeanGreendoProvider;

  public GoodsDetailFragment_MembersInjector(
      Provider<AllAdvertListBeanGreenDaoImpl> mAllAdvertLIstBeanGreendoProvider) {
    this.mAllAdvertLIstBeanGreendoProvider = mAllAdvertLIstBeanGreendoProvider;
  }

  public static MembersInjector<GoodsDetailFragment> create(
      Provider<AllAdvertListBeanGreenDaoImpl> mAllAdvertLIstBeanGreendoProvider) {
    return new GoodsDetailFragment_MembersInjector(mAllAdvertLIstBeanGreendoProvider);
  }

  @Override
  public void injectMembers(GoodsDetailFragment instance) {
    // A null fragment fails fast with a NullPointerException before the provider is asked, so no
    // DAO is fetched for nothing.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The field is written directly from this class, so it must stay non-private and non-final for
    // this assignment to compile.
    instance.mAllAdvertLIstBeanGreendo = mAllAdvertLIstBeanGreendoProvider.get();
  }
}
