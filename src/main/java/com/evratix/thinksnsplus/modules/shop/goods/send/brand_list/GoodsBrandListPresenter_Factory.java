/*
 * Builds a GoodsBrandListPresenter in two steps. It constructs the presenter with the view from
 * the view provider, then applies the members injector so the base and repository fields are set
 * before the presenter is returned.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.brand_list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GoodsBrandListPresenter_Factory implements Factory<GoodsBrandListPresenter> {
    private final MembersInjector<GoodsBrandListPresenter> goodsBrandListPresenterMembersInjector;

    private final Provider<GoodsBrandListContract.View> rootViewProvider;

    public GoodsBrandListPresenter_Factory(
            MembersInjector<GoodsBrandListPresenter> goodsBrandListPresenterMembersInjector,
            Provider<GoodsBrandListContract.View> rootViewProvider) {
        this.goodsBrandListPresenterMembersInjector = goodsBrandListPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    public static Factory<GoodsBrandListPresenter> create(
            MembersInjector<GoodsBrandListPresenter> goodsBrandListPresenterMembersInjector,
            Provider<GoodsBrandListContract.View> rootViewProvider) {
        return new GoodsBrandListPresenter_Factory(
                goodsBrandListPresenterMembersInjector, rootViewProvider);
    }

    @Override
    public GoodsBrandListPresenter get() {
        // The view provider is called first, so an exception there leaves no presenter behind.
        // injectMembers hands back the same instance it filled, which is what callers receive.
        return MembersInjectors.injectMembers(
                goodsBrandListPresenterMembersInjector,
                new GoodsBrandListPresenter(rootViewProvider.get()));
    }
}
