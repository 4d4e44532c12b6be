/*
 * Gives a GoodsBrandListFragment its presenter by writing the provider's result straight into the
 * fragment's field. The activity injector instead hands its provider on to a base-class injector.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.brand_list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsBrandListFragment_MembersInjector
        implements MembersInjector<GoodsBrandListFragment> {
    private final Provider<GoodsBrandListPresenter> mGoodsBrandListPresenterProvider;

    public GoodsBrandListFragment_MembersInjector(
            Provider<GoodsBrandListPresenter> iGoodsBrandListPresenterProvider) {
        mGoodsBrandListPresenterProvider = iGoodsBrandListPresenterProvider;
    }

    public static MembersInjector<GoodsBrandListFragment> create(
            Provider<GoodsBrandListPresenter> iGoodsBrandListPresenterProvider) {
        return new GoodsBrandListFragment_MembersInjector(iGoodsBrandListPresenterProvider);
    }

    @Override
    public void injectMembers(GoodsBrandListFragment instance) {
        // A null fragment fails before the provider is asked, so no presenter is built on its
        // account.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Under the component's DoubleCheck provider, every fragment injected through one
        // component receives the same presenter.
        instance.mGoodsBrandListPresenter = mGoodsBrandListPresenterProvider.get();
    }
}
